/*
 * Writes one debug-level message to the Android log under a fixed tag.
 */
package logging;

import android.util.Log;

/**
 * Debug log of ad events.
 */
public final class AdLog {
    public static void log(String msg) {
        Log.d("AdLog", msg);
    }
}
