/*
 * Once the permission helper reports its permissions granted, starts PicVideoManagerActivity from
 * the held fragment's activity, passing true.
 */
package flc.ast.fragment;

import flc.ast.activity.PicVideoManagerActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class VideoPermissionCallback implements StkPermissionHelper.ACallback {

    public final ManagerFragment fragment;

    public VideoPermissionCallback(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        PicVideoManagerActivity.start(fragment.getActivity(), true);
    }
}
