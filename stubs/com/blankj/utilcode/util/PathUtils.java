// Stand-in for Blankj AndroidUtilCode (PathUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.content.Context;

import java.io.File;

public final class PathUtils {

    /** The app's files dir on external storage, or its internal files dir when there is none. */
    public static String getFilesPathExternalFirst() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
