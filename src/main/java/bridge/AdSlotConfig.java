/*
 * Ties an ad slot to the loader that must learn the outcome: success passes the banner and a
 * callback, failure passes a code and a message.
 */
package bridge;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Slot settings plus the mediation loader to notify.
 */
public final class AdSlotConfig {
    public Loader loader;

    /**
     * The mediation loader: its bidding mode, and where a load result goes.
     */
    public interface Loader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(BannerAdBridge ad, Function<SparseArray<Object>, Object> callback);

        void notifyAdFailed(int code, String message);
    }
}
