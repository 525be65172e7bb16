// Stand-in for the maker's APK-export library (AeExportInfo): written from this project's callers; not the library's code.
package com.stark.apkextract.lib.model;

/** One exported APK: where it was written and which app it came from. */
public class AeExportInfo {
    public String exportFilePath;
    public String appName;
    public String packageName;
    public String versionName;
}
