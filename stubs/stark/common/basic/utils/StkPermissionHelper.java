// Stand-in for stark.common.basic (utils.StkPermissionHelper): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/**
 * Asks for a permission, then calls the callback's onGranted once it is held (at once if it
 * already is; otherwise when a screen of the app resumes or gets the request's result with it held).
 * "stark.permission.ACCESS_IMAGE_VIDEO" / "stark.permission.ACCESS_AUDIO" stand for the media
 * read permissions of the running Android version.
 */
public class StkPermissionHelper {
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);
    private static Builder sPending;

    /** Told when the asked permission is held. */
    public interface ACallback {
        void onGranted();
    }

    public static Builder permission(String permission) {
        return new Builder(permissionsOf(permission), false);
    }

    /** All-files access (Android 11+), or external storage read/write before that. */
    public static Builder reqManageExternalStoragePermission() {
        return new Builder(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, true);
    }

    private static String[] permissionsOf(String permission) {
        boolean t = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        switch (permission) {
            case "stark.permission.ACCESS_IMAGE_VIDEO":
                return t ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case "stark.permission.ACCESS_AUDIO":
                return t ? new String[]{Manifest.permission.READ_MEDIA_AUDIO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            default:
                return new String[]{permission};
        }
    }

    /** Called by the app's screens when they resume or get a permission result. */
    public static void onActivityResumed(Activity activity) {
        sTopActivity = new WeakReference<>(activity);
        Builder pending = sPending;
        if (pending != null && pending.granted()) {
            sPending = null;
            pending.callback.onGranted();
        }
    }

    /** A click on the permission explanation's buttons: the positive one (android.R.id.button1) asks again. */
    public static void onPermissionViewClick(Activity activity, PermissionUtils.OnExplainListener.ShouldRequest callback, View view) {
        callback.start(view.getId() == android.R.id.button1);
    }

    public static class Builder {
        private final String[] permissions;
        private final boolean manageStorage;
        private String desc;
        private ACallback callback;

        Builder(String[] permissions, boolean manageStorage) {
            this.permissions = permissions;
            this.manageStorage = manageStorage;
        }

        /** Why the permission is needed: shown (as a toast) when it is asked for. */
        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        boolean granted() {
            if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            Context context = Utils.getApp();
            for (String p : permissions) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        public void request() {
            if (granted()) {
                if (callback != null) {
                    callback.onGranted();
                }
                return;
            }
            Activity activity = sTopActivity.get();
            if (activity == null || callback == null) {
                return;
            }
            sPending = this;
            if (desc != null) {
                Toast.makeText(activity, desc, Toast.LENGTH_LONG).show();
            }
            if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
            } else {
                activity.requestPermissions(permissions, 1);
            }
        }
    }
}
