// Stand-in for stark.common.basic (utils.FastClickUtil): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastClick;

    /** True when this click comes less than 500 ms after the previous one (a clock that did not move counts as no repeat). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - sLastClick;
        sLastClick = now;
        return gap > 0 && gap < 500;
    }
}
