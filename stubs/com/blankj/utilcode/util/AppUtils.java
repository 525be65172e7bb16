// Stand-in for Blankj AndroidUtilCode (AppUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** Installed-app facts from the PackageManager; "" (icon: null) for a package that is not installed. */
public final class AppUtils {

    private static PackageManager pm() {
        return Utils.getApp().getPackageManager();
    }

    private static ApplicationInfo info(String pkg) {
        try {
            return StringUtils.isSpace(pkg) ? null : pm().getApplicationInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Drawable getAppIcon(String pkg) {
        ApplicationInfo ai = info(pkg);
        return ai == null ? null : ai.loadIcon(pm());
    }

    public static String getAppName(String pkg) {
        ApplicationInfo ai = info(pkg);
        return ai == null ? "" : ai.loadLabel(pm()).toString();
    }

    public static String getAppVersionName(String pkg) {
        try {
            String name = StringUtils.isSpace(pkg) ? null : pm().getPackageInfo(pkg, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppPath(String pkg) {
        ApplicationInfo ai = info(pkg);
        return ai == null || ai.sourceDir == null ? "" : ai.sourceDir;
    }

    /** Name and APK path of an installed app, or null when it is not installed. */
    public static AppInfo getAppInfo(String pkg) {
        String path = getAppPath(pkg);
        return path.isEmpty() ? null : new AppInfo(getAppName(pkg), path);
    }

    /**
     * This AppInfo keeps only the name and APK path; the library's also carries the package name,
     * icon, version, SDK levels and a system-app flag.
     */
    public static class AppInfo {
        private final String name;
        private final String packagePath;

        public AppInfo(String name, String packagePath) {
            this.name = name;
            this.packagePath = packagePath;
        }

        public String getName() {
            return name;
        }

        /** Path of the installed APK. */
        public String getPackagePath() {
            return packagePath;
        }
    }
}
