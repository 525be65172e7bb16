/*
 * Holds the function that gets a native load's result maps, and builds the failure map sent to it.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Native-unified load request (kind 21).
 */
public final class NativeAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    /**
     * Reports a failed load as code 60001 with the error under 50006.
     */
    public static void notifyError(NativeAdLoader loader, AdError adError) {
        // With no callback set, the failure is dropped without any report.
        if (loader.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            // These are the code and class keys NativeAdNotifier passes to AdHelper.putCode; here
            // the class slot is left null.
            result.put(-99999987, 60001);
            result.put(-99999985, null);
            result.put(50006, new AdErrorWrapper(adError));
            loader.callback.apply(result);
        }
    }
}
