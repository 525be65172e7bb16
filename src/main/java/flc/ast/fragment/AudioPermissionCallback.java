/*
 * Once StkPermissionHelper reports the permission granted, opens the audio screen from the
 * activity that hosted the transfer dialog.
 */
package flc.ast.fragment;

import flc.ast.activity.AudioActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class AudioPermissionCallback implements StkPermissionHelper.ACallback {

    /**
     * This field supplies that host activity through its public activity field.
     */
    public final FileTransferListenerImpl handler;

    public AudioPermissionCallback(FileTransferListenerImpl handler) {
        this.handler = handler;
    }

    @Override
    public void onGranted() {
        handler.activity.startActivity(AudioActivity.class);
    }
}
