// Stand-in for Blankj AndroidUtilCode (TimeUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TimeUtils {
    /** Per-thread formatters by pattern (SimpleDateFormat is not thread-safe). */
    private static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL = ThreadLocal.withInitial(HashMap::new);

    public static String millis2String(long millis, String pattern) {
        return SDF_THREAD_LOCAL.get().computeIfAbsent(pattern, SimpleDateFormat::new).format(new Date(millis));
    }
}
