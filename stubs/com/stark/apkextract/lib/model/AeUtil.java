// Stand-in for the maker's APK-export library (AeUtil): written from this project's callers; not the library's code.
package com.stark.apkextract.lib.model;

import android.content.pm.ApplicationInfo;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AeUtil {

    /** Package names of the installed apps that are not system apps. */
    public static List<String> getNoSystemInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (ApplicationInfo info : Utils.getApp().getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    public static Uri file2Uri(File file) {
        return UriUtils.file2Uri(file);
    }
}
