// Stand-in for Blankj AndroidUtilCode (string check): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

public final class c0_2 {

    public static boolean g(String s) {
        return StringUtils.isSpace(s);
    }
}
