/*
 * Receiving screen: the base class runs the camera scanner, and each scan result is passed as a
 * server address to receiveFrom, which opens a progress dialog for the transfer.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackAdapter;

import android.view.View;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.R;
import flc.ast.databinding.ActivityFileScanQrBinding;
import flc.ast.dialog.ReceiverProgressDialog;

/**
 * Receiving side: scans the sender's QR code (its address) and receives from it, showing the
 * progress.
 */
public class FileScanQrActivity extends BaseReceiveScanQrActivity1<ActivityFileScanQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivTitleChooseLeft).setOnClickListener(this);
        getCameraScan().setOnScanResultCallback(this::receiveFrom);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; other clicks are ignored and not passed to the base
        // class.
        if (v.getId() == R.id.ivTitleChooseLeft) {
            onBackPressed();
        }
    }

    /**
     * Every scan result builds a fresh dialog, sets its serverIp field and listener, and shows it.
     */
    private void receiveFrom(String serverIp) {
        ReceiverProgressDialog dialog = new ReceiverProgressDialog(this);
        dialog.serverIp = serverIp;
        dialog.setListener(new AdCallbackAdapter(this, 5));
        dialog.show();
    }
}
