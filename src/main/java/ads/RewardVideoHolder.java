/*
 * Pairs a loaded reward video with the function that gets its event maps; callback stays null
 * until set.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * The loaded reward video handed over under key 50005; the show side sets callback to get its events.
 */
public final class RewardVideoHolder {
    public RewardVideoAD ad;
    public Function<SparseArray<Object>, Object> callback;
}
