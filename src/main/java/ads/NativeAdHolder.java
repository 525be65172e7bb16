/*
 * Holds only the function that receives this request's result maps.
 */
package ads;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Native-unified load request (kind 17).
 */
public final class NativeAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
