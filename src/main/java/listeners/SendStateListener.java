package listeners;

import com.blankj.utilcode.util.X;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;

/**
 * Second send listener: the progress dialog follows the counts, this one tells the user when
 * serving a receiver broke off.
 */
public class SendStateListener implements TransferableSendManager.ISendStateListener {

    @Override
    public void onSendResult(boolean success) {
        if (!success) {
            X.a(R.string.send_fail);
        }
    }
}
