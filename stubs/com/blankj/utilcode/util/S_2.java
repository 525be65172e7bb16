// Stand-in for Blankj AndroidUtilCode (time format): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class S_2 {
    /** Per-thread formatters by pattern (SimpleDateFormat is not thread-safe). */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = ThreadLocal.withInitial(HashMap::new);

    public static String a(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
