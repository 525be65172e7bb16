/*
 * After StkPermissionHelper reports the permission granted, opens PicVideoManagerActivity from the
 * manager tab's host activity.
 */
package flc.ast.fragment;

import flc.ast.activity.PicVideoManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class ImagePermissionCallback implements StkPermissionHelper.ACallback {

    public final ManagerFragment fragment;

    public ImagePermissionCallback(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // The false flag is the only difference from VideoPermissionCallback, which opens the same
        // screen with true.
        PicVideoManagerActivity.start(fragment.getActivity(), false);
    }
}
