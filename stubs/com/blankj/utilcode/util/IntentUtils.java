// Stand-in for Blankj AndroidUtilCode (IntentUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.content.Intent;

public final class IntentUtils {

    /** An intent that opens the system installer for an APK file. */
    public static Intent getInstallAppIntent(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtils.file2Uri(FileUtils.getFileByPath(filePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** The app's launch intent, or null when it has no launcher activity. */
    public static Intent getLaunchAppIntent(String pkgName) {
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(pkgName);
        return intent == null ? null : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
