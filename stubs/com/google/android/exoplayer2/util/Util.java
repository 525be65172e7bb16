// Stand-in for ExoPlayer (util.Util): written from this project's callers; not the library's code.
package com.google.android.exoplayer2.util;

public final class Util {
    /** Null-safe equality. */
    public static boolean areEqual(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
