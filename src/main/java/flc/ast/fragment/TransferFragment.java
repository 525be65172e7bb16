/*
 * Wires three tap targets to their screens and, for the fragment's lifetime, listens for an in-app
 * "send" broadcast. The receiver is registered on the host activity in initData and removed in
 * onDestroy, so both calls must reach the same activity. The send path hands
 * FileTransferListenerImpl that activity for the permission callbacks.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferRecordActivity;
import flc.ast.databinding.FragmentTransferBinding;
import flc.ast.dialog.FileTransferDialog;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;

/**
 * Transfer tab: send (choose what in FileTransferDialog), receive (scan the sender's QR code) and
 * the transfer records. A finished receive broadcasts "send", which opens the records on the tab
 * its "type" names.
 */
public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding> {

    /**
     * The receiver is kept in a field so that onDestroy unregisters the same instance that
     * initData registered.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "type" extra reads as false, so such a broadcast opens the records screen
            // with the false choice.
            FileTransferRecordActivity.start(getActivity(), intent.getBooleanExtra("type", false));
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void initView() {
        mDataBinding.tvTransferSend.setOnClickListener(this);
        mDataBinding.tvTransferReceive.setOnClickListener(this);
        mDataBinding.tvTransferRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the RECEIVER_NOT_EXPORTED flag limits the receiver to this app's
            // broadcasts; older versions lack this overload.
            getActivity().registerReceiver(mReceiver, new IntentFilter("send"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mReceiver, new IntentFilter("send"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If initData never ran, unregisterReceiver throws IllegalArgumentException because the
        // receiver is unknown.
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too quick are dropped, so a double tap cannot open two
        // dialogs or two screens.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvTransferSend) {
            FileTransferDialog dialog = new FileTransferDialog(getActivity());
            // This cast throws ClassCastException if the host activity is not a
            // BaseNoModelActivity.
            dialog.setListener(new FileTransferListenerImpl((BaseNoModelActivity<?>) getActivity()));
            dialog.show();
        } else if (id == R.id.tvTransferReceive) {
            startActivity(FileScanQrActivity.class);
        } else if (id == R.id.tvTransferRecord) {
            startActivity(FileTransferRecordActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
