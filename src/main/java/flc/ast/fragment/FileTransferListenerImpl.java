/*
 * Carries the activity that hosted the transfer dialog, so that each permission callback can start
 * its next screen from it.
 */
package flc.ast.fragment;

import listener.FileTransferListener;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Holds the screen that FileTransferDialog's choices start from.
 */
public class FileTransferListenerImpl implements FileTransferListener {

    public final BaseNoModelActivity<?> activity;

    public FileTransferListenerImpl(BaseNoModelActivity<?> activity) {
        this.activity = activity;
    }
}
