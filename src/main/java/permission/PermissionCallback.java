/*
 * Carries the package name across the asynchronous permission request and, on a grant, hands it
 * back to the app-manager screen so the export resumes; a denial ends the flow silently.
 */
package permission;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.activity.AppManagerActivity;

/**
 * Storage permission answer for an app export (kind 12): once granted, the export of pkgName goes
 * on; when denied nothing is exported.
 */
public final class PermissionCallback implements PermissionUtils.SimpleCallback {
    public final AppManagerActivity activity;
    public final String pkgName;

    public PermissionCallback(AppManagerActivity activity, String pkgName, int kind, boolean flag) {
        this.activity = activity;
        this.pkgName = pkgName;
    }

    @Override
    public void onGranted() {
        // Delegates to a static entry point on the activity so the export resumes for the same
        // package the request was made for.
        AppManagerActivity.callExportAfterGetPermission(activity, pkgName);
    }

    @Override
    public void onDenied() {
    }
}
