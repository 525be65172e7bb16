// Stand-in for Blankj AndroidUtilCode (general utils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Collection;
import java.util.Locale;

public final class i_2 {
    /** The application context, through ActivityThread.currentApplication() (not kept: a host may start a new one). */
    public static Context i() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** True when null or empty. */
    public static boolean F(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Size text with the given number of decimals, e.g. b(1, 1572864) is "1.5MB". Negative sizes give "". */
    public static String b(int precision, long bytes) {
        if (bytes < 0) {
            return "";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + (unit == 0 ? 0 : precision) + "f%s", size, units[unit]);
    }

    public static Uri h(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    /** The file behind a file: uri, or behind a content: uri (its MediaStore data column); null when unknown. */
    public static File K(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (Cursor cursor = i().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0));
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /** An intent that opens the system installer for an APK file. */
    public static Intent u(String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(h(k_2.h(apkPath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Name and APK path of an installed app, or null when it is not installed. */
    public static c l(String pkg) {
        String path = o(pkg);
        return path.isEmpty() ? null : new c(n(pkg), path);
    }

    public static String n(String pkg) {
        return AppUtils.getAppName(pkg);
    }

    public static String o(String pkg) {
        return AppUtils.getAppPath(pkg);
    }

    /** The app's launch intent, or null when it has no launcher activity. */
    public static Intent w(String pkg) {
        Intent intent = i().getPackageManager().getLaunchIntentForPackage(pkg);
        return intent == null ? null : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
