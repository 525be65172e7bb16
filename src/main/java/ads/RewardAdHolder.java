/*
 * Pairs a loaded interstitial with the function that gets its event maps; callback stays null
 * until the show side sets it.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * The loaded interstitial served as a reward ad (kind 19) handed over under key 50005; the show side sets callback to get its events.
 */
public final class RewardAdHolder {
    public UnifiedInterstitialAD ad;
    public Function<SparseArray<Object>, Object> callback;
}
