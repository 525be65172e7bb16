/*
 * After StkPermissionHelper reports the permission granted, opens the media picker in mode 2 from
 * the transfer dialog's host activity.
 */
package flc.ast.fragment;

import flc.ast.activity.PicVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class ImageVideoPermissionCallback implements StkPermissionHelper.ACallback {

    public final FileTransferListenerImpl handler;

    public ImageVideoPermissionCallback(FileTransferListenerImpl handler) {
        this.handler = handler;
    }

    @Override
    public void onGranted() {
        // 2: pick videos to send.
        PicVideoActivity.start(handler.activity, 2);
    }
}
