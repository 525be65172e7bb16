// Stand-in for Blankj AndroidUtilCode (Utils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    /** The application, through ActivityThread.currentApplication() (not kept: a host may start a new one). */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
