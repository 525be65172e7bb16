// Stand-in for Blankj AndroidUtilCode (StringUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

public final class StringUtils {

    /** True when null, empty or only whitespace. */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
