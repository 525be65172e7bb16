/*
 * Once StkPermissionHelper reports the permission granted, opens the contacts screen from the
 * activity that hosted the transfer dialog.
 */
package flc.ast.fragment;

import flc.ast.activity.ContactActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class ContactsPermissionCallback implements StkPermissionHelper.ACallback {

    public final FileTransferListenerImpl handler;

    public ContactsPermissionCallback(FileTransferListenerImpl handler) {
        this.handler = handler;
    }

    @Override
    public void onGranted() {
        // The start runs on handler.activity, which is the activity captured when the send dialog
        // was opened.
        handler.activity.startActivity(ContactActivity.class);
    }
}
