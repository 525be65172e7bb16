// Stand-in for Blankj AndroidUtilCode (paths): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.content.Context;

import java.io.File;

public final class r_2 {

    /** The app's storage root: its external files dir, or its internal files dir when there is none. */
    public static String b() {
        Context context = i_2.i();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
