/*
 * After StkPermissionHelper reports the permission granted, opens the media picker from the format
 * tab's host activity in the mode that the inline comment names.
 */
package flc.ast.fragment;

import flc.ast.activity.PicVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class FormatPermissionCallback implements StkPermissionHelper.ACallback {

    public final FormatFragment fragment;

    public FormatPermissionCallback(FormatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // 3: pick one video to convert.
        PicVideoActivity.start(fragment.getActivity(), 3);
    }
}
