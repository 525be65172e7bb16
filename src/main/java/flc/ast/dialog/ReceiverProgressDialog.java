/*
 * Shows a receive-progress dialog that connects to the sender at serverIp when its view is built,
 * then reacts to callbacks from the receive manager. The total count sets the bar's maximum, and
 * each received item becomes a ChildBean while its kind is stored in mCurrentType. When the
 * completed count equals the total, the collected beans are saved as one SendBean record. If a
 * listener is set, the hosting scan activity is then sent a "send" broadcast and finished.
 * mChildBeans and mCurrentType are filled by onReceivedTransferable and read by addReceiverData.
 */
package flc.ast.dialog;

import app.ads.bridge.AdCallbackAdapter;

import transfer.ReceiveProgressListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.Manager.ReceiveRecordManager;
import flc.ast.R;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.DialogProgressStyleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    private ReceiveProgressListener listener;
    /**
     * Read only in initView, so it must be assigned before the dialog's view is created.
     */
    public String serverIp;

    private List<ChildBean> mChildBeans;

    /**
     * Set only once every item has been received, and it gates dismiss(). It is public, so outside
     * code can also read or set it.
     */
    public boolean hasSuccess;

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    /**
     * Type code for the saved record: 1 image, 2 video, 3 audio, 4 APK, 5 contacts. A file of any
     * other kind leaves the previous value, which is 0 at start, and the last item received
     * decides the value.
     */
    private int mCurrentType;

    /**
     * Does nothing when nothing was received. For example, files of 1,048,576 and 524,288 bytes
     * sum to 1,572,864 bytes, formatted with 0 decimals after the count and the "file" string in
     * the description.
     */
    private void addReceiverData() {
        if (!CollectionUtils.isEmpty(mChildBeans)) {
            long size = 0;
            for (ChildBean bean : mChildBeans) {
                size += FileUtils.getLength(bean.getPath());
            }
            SendBean sendBean = new SendBean();
            sendBean.setType(mCurrentType);
            sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
            sendBean.setDesc(mChildBeans.size() + getContext().getString(R.string.file) + ConvertUtils.byte2FitMemorySize(size, 0));
            sendBean.setBeans(mChildBeans);
            new ReceiveRecordManager().add(sendBean);
        }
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
        mChildBeans = new ArrayList<>();
        mDataBinding.tvStatus.setText(R.string.receiving);

        // The listener is registered before connecting, so callbacks from this connection reach
        // the dialog.
        TransferableReceiveManager.getInstance().setListener(this);
        TransferableReceiveManager.getInstance().connectSender(serverIp);
    }

    @Override
    public void onGetTotalReceiveCount(int total) {
        mDataBinding.progressBar.setMax(total);
    }

    @Override
    public void onCompleteCount(int total, int complete) {
        mDataBinding.progressBar.setProgress(complete);
        // Only exact equality counts as completion; hasSuccess is set first so the following
        // dismiss() actually closes the dialog.
        if (total == complete) {
            hasSuccess = true;
            dismiss();
            // The record is written after dismissal, using the beans collected so far.
            addReceiverData();
            if (listener != null) {
                // The listener must be an AdCallbackAdapter whose target is a FileScanQrActivity,
                // or these casts throw.
                AdCallbackAdapter adapter = (AdCallbackAdapter) listener;
                Intent intent = new Intent("send");
                intent.putExtra("type", false);
                FileScanQrActivity activity = (FileScanQrActivity) adapter.target;
                activity.sendBroadcast(intent);
                activity.finish();
            }
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        TransferableType transferableType = transferable.getTransferType();
        if (transferableType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                mCurrentType = 1;
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                mCurrentType = 2;
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                mCurrentType = 3;
            } else if (fileInfo.getFileType() == FileType.APK) {
                mCurrentType = 4;
            }
            // The stored path comes from the transferable's URI string, converted to a file by
            // UriUtils.uri2File.
            ChildBean childBean = new ChildBean(UriUtils.uri2File(Uri.parse(((FileInfo) transferable).getUriStr())).getPath());
            mChildBeans.add(childBean);
            Log.i("fileTransfer", "onSend : fileInfo = " + fileInfo.toString());
        } else if (transferableType == TransferableType.CONTACT) {
            // Contacts replace any file beans collected earlier, and each bean holds a name and
            // phone instead of a path.
            mChildBeans.clear();
            mCurrentType = 5;
            TfContactInfo contactInfos = (TfContactInfo) transferable;
            Log.e("test", "onReceivedTransferable: " + contactInfos.getContactInfoList().size());
            for (ContactInfo contactInfo : contactInfos.getContactInfoList()) {
                ChildBean childBean = new ChildBean(contactInfo.getName(), contactInfo.getPhone());
                mChildBeans.add(childBean);
            }
        }
    }


    public void setListener(ReceiveProgressListener listener) {
        this.listener = listener;
    }

}
