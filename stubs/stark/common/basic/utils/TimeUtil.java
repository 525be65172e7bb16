// Stand-in for stark.common.basic (utils.TimeUtil): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** ms as "mm:ss" (minutes may exceed 59). */
    public static String getMmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
