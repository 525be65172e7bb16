// Stand-in for the GDT ad SDK (com.qq.e): written from this project's callers; not the library's code.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
