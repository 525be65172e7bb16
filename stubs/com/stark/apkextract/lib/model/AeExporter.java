// Stand-in for the maker's APK-export library (AeExporter): written from this project's callers; not the library's code.
package com.stark.apkextract.lib.model;

import android.content.SharedPreferences;
import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Copies installed apps' APKs into the export folder and keeps a record of each export. */
public final class AeExporter {
    private static final String KEY = "export_infos";
    private static AeExporter sInstance;
    private final Gson gson = new Gson();

    public static synchronized AeExporter getInstance() {
        if (sInstance == null) {
            sInstance = new AeExporter();
        }
        return sInstance;
    }

    public static String getExportRootDir() {
        return new File(Environment.getExternalStorageDirectory(), "ApkExport").getPath();
    }

    public static String getExportFileName(String pkg) {
        return pkg + "_" + AppUtils.getAppVersionName(pkg) + ".apk";
    }

    private static File exportFile(String pkg) {
        return new File(getExportRootDir(), getExportFileName(pkg));
    }

    public boolean isExportExist(String pkg) {
        return exportFile(pkg).exists();
    }

    /** Copies the app's APK; true on success. A new export replaces the record of the same file. */
    public synchronized Boolean export(String pkg) {
        String apk = AppUtils.getAppPath(pkg);
        File dest = exportFile(pkg);
        if (apk.isEmpty() || !FileUtils.copyFile(new File(apk), dest)) {
            return false;
        }
        AeExportInfo info = new AeExportInfo();
        info.exportFilePath = dest.getPath();
        info.appName = AppUtils.getAppName(pkg);
        info.packageName = pkg;
        info.versionName = AppUtils.getAppVersionName(pkg);
        List<AeExportInfo> infos = load();
        infos.removeIf(i -> info.exportFilePath.equals(i.exportFilePath));
        infos.add(0, info);
        save(infos);
        return true;
    }

    /** The records whose file still exists, newest first. */
    public synchronized List<AeExportInfo> getExportInfos() {
        List<AeExportInfo> infos = load();
        infos.removeIf(i -> !new File(i.exportFilePath).exists());
        return infos;
    }

    /** Deletes the exported file and its record. */
    public synchronized void delExport(AeExportInfo info) {
        new File(info.exportFilePath).delete();
        List<AeExportInfo> infos = load();
        infos.removeIf(i -> info.exportFilePath.equals(i.exportFilePath));
        save(infos);
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("apk_export", Context.MODE_PRIVATE);
    }

    private List<AeExportInfo> load() {
        List<AeExportInfo> infos = gson.fromJson(prefs().getString(KEY, "[]"), new TypeToken<List<AeExportInfo>>() {
        }.getType());
        return infos == null ? new ArrayList<>() : infos;
    }

    private void save(List<AeExportInfo> infos) {
        prefs().edit().putString(KEY, gson.toJson(infos)).apply();
    }
}
