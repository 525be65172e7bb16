/*
 * Opens the document manager screen from the manager tab once StkPermissionHelper reports the
 * storage permission granted.
 */
package flc.ast.fragment;

import flc.ast.activity.DocManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class ManageStoragePermissionCallback implements StkPermissionHelper.ACallback {

    public final ManagerFragment fragment;

    public ManageStoragePermissionCallback(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // The start uses the fragment's own startActivity helper, as AudioPermissionCallback2
        // does.
        fragment.startActivity(DocManagerActivity.class);
    }
}
