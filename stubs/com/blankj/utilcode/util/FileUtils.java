// Stand-in for Blankj AndroidUtilCode (FileUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    public static File getFileByPath(String path) {
        return StringUtils.isSpace(path) ? null : new File(path);
    }

    /** The last path segment. */
    public static String getFileName(String path) {
        if (StringUtils.isSpace(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** Length of a file, or the total of a directory's files; -1 when it does not exist. */
    public static long getLength(String path) {
        File file = getFileByPath(path);
        return file == null || !file.exists() ? -1 : length(file);
    }

    private static long length(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += length(child);
        }
        return total;
    }

    /** Size text such as "1.50MB"; "" when the file does not exist. */
    public static String getSize(String path) {
        return i_2.b(2, getLength(path));
    }
}
