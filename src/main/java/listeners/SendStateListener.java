/*
 * Implements the send manager's state callback with one reaction: a false result shows a short
 * failure toast to the user.
 */
package listeners;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;

/**
 * Second send listener: the progress dialog follows the counts, this one tells the user when
 * serving a receiver broke off.
 */
public class SendStateListener implements TransferableSendManager.ISendStateListener {

    @Override
    public void onSendResult(boolean success) {
        // A successful result shows nothing from here.
        if (!success) {
            ToastUtils.showShort(R.string.send_fail);
        }
    }
}
