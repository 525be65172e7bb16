/*
 * Keeps together what one reward video load needs: the function that gets load results, the ad,
 * and its later holder.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * Load state of one reward video: the load callback, the ad and the holder made once on load.
 */
public final class RewardVideoWrapper {
    public Function<SparseArray<Object>, Object> callback;
    public RewardVideoHolder holder;
    public RewardVideoAD ad;
}
