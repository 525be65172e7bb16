/*
 * Keeps together what one reward-style interstitial load needs: the function that gets load
 * results, the ad being loaded, and its later holder.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Load state of one interstitial served as a reward ad (kind 19): the load callback, the ad and
 * the holder made once on load.
 */
public final class RewardAdWrapper {
    public Function<SparseArray<Object>, Object> callback;
    public RewardAdHolder holder;
    public UnifiedInterstitialAD ad;
}
