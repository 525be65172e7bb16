// Stand-in for Blankj AndroidUtilCode (FileUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FileUtils {

    public static File getFileByPath(String path) {
        return StringUtils.isSpace(path) ? null : new File(path);
    }

    /** True when the file exists. */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /** The files of a directory, oldest change first, descending into subdirectories when recursive. */
    public static List<File> listFilesInDir(File dir, boolean isRecursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                list.add(file);
                if (isRecursive && file.isDirectory()) {
                    list.addAll(listFilesInDir(file, true));
                }
            }
        }
        // The list is sorted by modification time here, while the library keeps the listFiles
        // order unless it is given a comparator.
        list.sort(Comparator.comparingLong(File::lastModified));
        return list;
    }

    /** Deletes a file, or a directory with its contents. */
    public static boolean delete(String path) {
        File file = getFileByPath(path);
        return file != null && delete(file);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A path that does not exist gives false here; the library counts it as deleted and
        // returns true.
        return file.delete();
    }

    /** The last path segment. */
    public static String getFileName(String path) {
        if (StringUtils.isSpace(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** File name without its extension. */
    public static String getFileNameNoExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** Extension without the dot ("" when none). */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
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
        return ConvertUtils.byte2FitMemorySize(getLength(path), 2);
    }

    /** Copies a directory tree into dest. */
    public static boolean copyDir(File src, File dest) {
        File[] children = src.listFiles();
        if (children == null || !(dest.isDirectory() || dest.mkdirs())) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            File target = new File(dest, child.getName());
            ok &= child.isDirectory() ? copyDir(child, target) : copyFile(child, target);
        }
        return ok;
    }

    /** Copies one file, replacing dest. */
    public static boolean copyFile(File src, File dest) {
        try {
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
