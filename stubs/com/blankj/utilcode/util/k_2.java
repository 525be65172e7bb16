// Stand-in for Blankj AndroidUtilCode (file utils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class k_2 {

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static String k(String path) {
        return FileUtils.getFileName(path);
    }

    public static long m(String path) {
        return FileUtils.getLength(path);
    }

    /** True when the file exists. */
    public static boolean c(File file) {
        return file != null && file.exists();
    }

    /** The files of a directory that the filter accepts, oldest change first, descending into subdirectories when recursive. */
    public static List<File> q(File dir, FileFilter filter, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    list.add(file);
                }
                if (recursive && file.isDirectory()) {
                    list.addAll(q(file, filter, true));
                }
            }
        }
        list.sort(Comparator.comparingLong(File::lastModified));
        return list;
    }

    /** Deletes a file, or a directory with its contents. */
    public static boolean e(String path) {
        File file = h(path);
        return file != null && delete(file);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** Extension without the dot ("" when none). */
    public static String i(String path) {
        String name = k(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** File name without its extension. */
    public static String l(String path) {
        String name = k(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** Copies a directory tree into dest. */
    public static boolean a(File src, File dest) {
        File[] children = src.listFiles();
        if (children == null || !(dest.isDirectory() || dest.mkdirs())) {
            return false;
        }
        boolean ok = true;
        for (File child : children) {
            File target = new File(dest, child.getName());
            ok &= child.isDirectory() ? a(child, target) : b(child, target);
        }
        return ok;
    }

    /** Copies one file, replacing dest. */
    public static boolean b(File src, File dest) {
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
