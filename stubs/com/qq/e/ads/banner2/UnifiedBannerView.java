// Stand-in for the GDT ad SDK (com.qq.e): written from this project's callers; not the library's code.
package com.qq.e.ads.banner2;

/**
 * A banner ad. No ad network is reached here, so it carries no bid price.
 */
public class UnifiedBannerView {
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }
}
