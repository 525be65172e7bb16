/*
 * After StkPermissionHelper reports the permission granted, opens the media picker in mode 1 from
 * the transfer dialog's host activity.
 */
package flc.ast.fragment;

import flc.ast.activity.PicVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class ImageVideoTypeCallback implements StkPermissionHelper.ACallback {

    public final FileTransferListenerImpl handler;

    public ImageVideoTypeCallback(FileTransferListenerImpl handler) {
        this.handler = handler;
    }

    @Override
    public void onGranted() {
        // 1: pick images to send.
        PicVideoActivity.start(handler.activity, 1);
    }
}
