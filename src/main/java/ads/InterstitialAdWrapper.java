/*
 * Keeps together what one interstitial load needs: the function that gets load results, the ad
 * being loaded, and the holder later passed to the show side.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Load state of one interstitial (kind 18): the load callback, the ad and the holder made once on load.
 */
public final class InterstitialAdWrapper {
    public Function<SparseArray<Object>, Object> callback;
    public InterstitialAdHolder holder;
    public UnifiedInterstitialAD ad;
}
