/*
 * Passes the transfer manager's first-client notice to the QR page by calling its static
 * handleClientCome with the stored activity.
 */
package app.background.callbacks;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.activity.FileSendShowQrActivity;

/**
 * 发送方服务端接入回调，有客户端接入时通知页面。
 */
public final class SendServerCallback implements TransferableSendManager.IServerCallback {
    public final FileSendShowQrActivity activity;

    public SendServerCallback(FileSendShowQrActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFirstClientCome() {
        FileSendShowQrActivity.handleClientCome(activity);
    }
}
