// Stand-in for Blankj AndroidUtilCode (app info): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

public final class c {
    /** App name. */
    public final String b;
    /** Path of the installed APK. */
    public final String d;

    public c(String name, String apkPath) {
        b = name;
        d = apkPath;
    }
}
