/*
 * Bottom dialog offering five transfer categories: app, image, video, audio and contacts. A tap
 * first closes the dialog. Then, when a listener has been set, it either asks for the matching
 * permission or opens the app screen. The listener must be a FileTransferListenerImpl, because
 * each branch casts it to reach its activity for the tip string or for starting a screen.
 * Permission results go to a callback object built around that handler, so the work done after a
 * grant lives in those callback classes.
 */
package flc.ast.dialog;

import listener.FileTransferListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.AppActivity;
import flc.ast.databinding.DialogTransferStyleBinding;
import flc.ast.fragment.AudioPermissionCallback;
import flc.ast.fragment.ContactsPermissionCallback;
import flc.ast.fragment.FileTransferListenerImpl;
import flc.ast.fragment.ImageVideoPermissionCallback;
import flc.ast.fragment.ImageVideoTypeCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

public class FileTransferDialog extends BaseSmartDialog<DialogTransferStyleBinding> implements View.OnClickListener {

    /**
     * Null until setListener is called; while null, a tap only closes the dialog.
     */
    private FileTransferListener listener;

    public FileTransferDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transfer_style;
    }

    @Override
    public void initView(View v) {
        // The dialog itself is the click handler for every option, and onClick tells the options
        // apart by view id.
        mDataBinding.tvApp.setOnClickListener(this);
        mDataBinding.tvImage.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.tvAudio.setOnClickListener(this);
        mDataBinding.tvApp.setOnClickListener(this);
        mDataBinding.tvContacts.setOnClickListener(this);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // true lets a tap outside the dialog cancel it.
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAudio:
                // Dismissing first, in every branch, removes the sheet before a permission prompt
                // or new screen appears.
                dismiss();
                if (listener != null) {
                    FileTransferListenerImpl handler = (FileTransferListenerImpl) listener;
                    // The audio option requests the app-level audio permission, shows the audio
                    // tip string, and hands the result to AudioPermissionCallback wrapping the
                    // handler.
                    StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(handler.activity.getString(R.string.audio_permission_tip))
                            .callback(new AudioPermissionCallback(handler)).request();
                }
                break;
            case R.id.tvContacts:
                dismiss();
                if (listener != null) {
                    FileTransferListenerImpl handler = (FileTransferListenerImpl) listener;
                    // The contacts option uses the platform READ_CONTACTS permission with its own
                    // tip and callback.
                    StkPermissionHelper.permission("android.permission.READ_CONTACTS")
                    .reqPermissionDesc(handler.activity.getString(R.string.contacts_permission_tip))
                            .callback(new ContactsPermissionCallback(handler)).request();
                }
                break;
            case R.id.tvVideo:
                dismiss();
                if (listener != null) {
                    FileTransferListenerImpl handler = (FileTransferListenerImpl) listener;
                    // The video option requests the same permission name as the image option but
                    // passes the result to ImageVideoPermissionCallback instead of
                    // ImageVideoTypeCallback.
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(handler.activity.getString(R.string.video_permission_tip))
                            .callback(new ImageVideoPermissionCallback(handler)).request();
                }
                break;
            case R.id.tvApp:
                dismiss();
                // No permission is requested here; AppActivity is started directly from the
                // handler's activity.
                if (listener != null) {
                    ((FileTransferListenerImpl) listener).activity.startActivity(AppActivity.class);
                }
                break;
            case R.id.tvImage:
                dismiss();
                if (listener != null) {
                    FileTransferListenerImpl handler = (FileTransferListenerImpl) listener;
                    // The photo tip text is shown, and the result goes to ImageVideoTypeCallback.
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(handler.activity.getString(R.string.photo_permission_tip))
                            .callback(new ImageVideoTypeCallback(handler)).request();
                }
                break;
        }
    }

    /**
     * The listener passed here must be a FileTransferListenerImpl, or the cast in onClick throws
     * ClassCastException on the first tap.
     */
    public void setListener(FileTransferListener listener) {
        this.listener = listener;
    }
}
