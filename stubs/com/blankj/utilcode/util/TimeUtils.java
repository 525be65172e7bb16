// Stand-in for Blankj AndroidUtilCode (TimeUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtils {

    public static String millis2String(long millis, String pattern) {
        return S_2.a.get().computeIfAbsent(pattern, SimpleDateFormat::new).format(new Date(millis));
    }
}
