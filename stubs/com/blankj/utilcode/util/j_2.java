// Stand-in for Blankj AndroidUtilCode (file filter): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/** Accepts every file. */
public final class j_2 implements FileFilter {

    @Override
    public boolean accept(File file) {
        return true;
    }
}
