/*
 * Shows a send-progress dialog that registers itself and a new SendStateListener with the send
 * manager when its view is built, then follows completion counts. Each count callback updates the
 * bar. When every item is sent, the dialog marks success and closes. If a listener is set, it then
 * flags the QR-display activity as successful, backs out of it and opens the transfer-record
 * screen.
 */
package flc.ast.dialog;

import app.ads.bridge.AdCallbackAdapter;

import listeners.SendStateListener;
import transfer.SendProgressListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.FileTransferRecordActivity;
import flc.ast.databinding.DialogProgressStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager.ISendListener {

    public boolean hasSuccess;

    private SendProgressListener listener;

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    // The dialog can only be closed once the transfer has succeeded.
    @Override
    public void dismiss() {
        if (hasSuccess) {
            super.dismiss();
        }
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvStatus.setText(R.string.sending);

        TransferableSendManager manager = TransferableSendManager.getInstance();
        manager.setSendListener(this);
        manager.setSendListener1(new SendStateListener());
    }

    @Override
    public void onCompleteCount(int total, int complete) {
        // The maximum is set on every call because this is the only callback that reports the
        // total.
        mDataBinding.progressBar.setMax(total);
        mDataBinding.progressBar.setProgress(complete);
        if (total == complete) {
            // Set before dismiss(), since the overridden dismiss ignores calls until it is true.
            hasSuccess = true;
            dismiss();
            if (listener != null) {
                // The listener must be an AdCallbackAdapter whose target is a
                // FileSendShowQrActivity, or this cast throws.
                FileSendShowQrActivity activity = (FileSendShowQrActivity) ((AdCallbackAdapter) listener).target;
                FileSendShowQrActivity.setSendSuccess(activity, true);
                activity.onBackPressed();
                // The record screen is opened from the activity's own context right after it backs
                // out.
                FileTransferRecordActivity.start(activity.mContext, true);
            }
        }
    }

    public void setListener(SendProgressListener listener) {
        this.listener = listener;
    }
}
