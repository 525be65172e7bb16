/*
 * Sending screen: initView shows this device's Wi-Fi address as text and as a QR code, and
 * initData starts a server socket task through RxUtil along with the TransferableSendManager
 * server. Outside callbacks use the static helpers to store the socket, record a finished send and
 * open the progress dialog when a receiver connects. onDestroy closes the socket unless a send
 * finished, and it always stops the manager's server.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackAdapter;

import app.background.callbacks.SendServerCallback;
import app.background.callbacks.ServerSocketCallback;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.dialog.SendProgressDialog;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Sending side: shows this device's Wi-Fi address as a QR code for the items already handed to
 * TransferableSendManager, serves them, and shows the progress once the first receiver comes.
 */
public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {

    /**
     * Side in pixels of the square QR bitmap, so the pixel buffer holds 600 × 600 = 360,000 ints.
     */
    private static final int QR_SIZE = 600;

    /**
     * volatile so that a socket stored from another thread is seen by onDestroy on the main
     * thread; it stays null until setServerSocket is called.
     */
    private volatile ServerSocket mServerSocket;
    /**
     * False until setSendSuccess marks a finished send; once it is true, onDestroy skips closing
     * the socket.
     */
    private boolean mSendSuccess;

    public static void setSendSuccess(FileSendShowQrActivity activity, boolean success) {
        activity.mSendSuccess = success;
    }

    /**
     * Each call opens a new progress dialog on the given activity.
     */
    public static void handleClientCome(FileSendShowQrActivity activity) {
        SendProgressDialog dialog = new SendProgressDialog(activity);
        dialog.setListener(new AdCallbackAdapter(activity, 6));
        dialog.show();
    }

    public static void setServerSocket(FileSendShowQrActivity activity, ServerSocket serverSocket) {
        activity.mServerSocket = serverSocket;
    }

    public static ServerSocket getServerSocket(FileSendShowQrActivity activity) {
        return activity.mServerSocket;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void initView() {
        mDataBinding.back.setOnClickListener(this);
        String ip = TransferableSendManager.getWifiIp(this);
        mDataBinding.tvName.setText(ip);
        // createQr returns null if encoding fails, which leaves the image view empty.
        mDataBinding.ivQr.setImageBitmap(createQr(ip));
    }

    @Override
    public void initData() {
        RxUtil.create(new ServerSocketCallback(this));
        // The socket task starts first, then the manager's server; onDestroy closes the socket and
        // stops the server.
        TransferableSendManager.getInstance().startServer(new SendServerCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivTitleChooseLeft) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without a finished send the socket may still be waiting for a receiver.
        if (!mSendSuccess && mServerSocket != null) {
            try {
                mServerSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The manager's server is stopped whether or not the send finished.
        TransferableSendManager.getInstance().stopServer();
    }

    private static Bitmap createQr(String text) {
        try {
            // The matrix is requested at the full 600 × 600 size, so it maps one to one onto the
            // bitmap's pixels.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major fill: pixel (x=5, y=2) lands at index 2 × 600 + 5 = 1205. Set
                    // modules are black and all others white.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
