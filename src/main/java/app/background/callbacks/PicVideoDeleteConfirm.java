/*
 * On confirmation it deletes every selected item through the content resolver and shows a success
 * toast. It then leaves the manager state, reloads the data and closes the dialog.
 */
package app.background.callbacks;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.R;
import flc.ast.activity.PicVideoManagerActivity;

/**
 * 图片和视频删除确认回调，删除选中项后退出管理状态并重新加载。
 */
public final class PicVideoDeleteConfirm implements OnConfirmListener {
    public final PicVideoManagerActivity activity;

    public PicVideoDeleteConfirm(PicVideoManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PicVideoManagerActivity target = activity;
        // Each selected entry is a URI string, parsed and deleted one at a time; the list is read
        // from the activity on every pass.
        for (int i = 0; i < PicVideoManagerActivity.getSelList(target).size(); i++) {
            target.mContext.getContentResolver().delete(Uri.parse(PicVideoManagerActivity.getSelList(target).get(i)), null, null);
        }
        ToastUtils.showShort(R.string.delete_success);
        PicVideoManagerActivity.callCancelManager(target);
        PicVideoManagerActivity.reloadData(target);
        target.dismissDialog();
    }
}
