/*
 * Opens a server socket on port 8898 in the background and stores it in the activity. It blocks
 * until one client connects, closes the server socket, and then emits true.
 */
package app.background.callbacks;

import flc.ast.activity.FileSendShowQrActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.RxUtil;

/**
 * 发送侧服务启动回调。
 */
public final class ServerSocketCallback implements RxUtil.Callback<Boolean> {
    public final FileSendShowQrActivity activity;

    public ServerSocketCallback(FileSendShowQrActivity activity) {
        this.activity = activity;
    }


    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        FileSendShowQrActivity target = activity;
        try {
            // 等到一个客户端连上后即关闭
            FileSendShowQrActivity.setServerSocket(target, new ServerSocket(8898));
            FileSendShowQrActivity.getServerSocket(target).accept();
            FileSendShowQrActivity.getServerSocket(target).close();
        } catch (IOException e) {
            // The exception is only printed, so true is emitted whether or not the socket opened
            // or accepted a client.
            e.printStackTrace();
        }
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean result) {

    }
}
