/*
 * Holds only the function that receives the result maps for this ad's events.
 */
package ads;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Native-express ad whose video events are reported.
 */
public final class ExpressAdHolder {
    public Function<SparseArray<Object>, Object> callback;
}
