/*
 * One OnClickListener class serves several unrelated click targets. mode picks a static handler,
 * and host and payload are cast to that handler's parameter types and passed along with the
 * clicked view. Whoever creates it must pair each mode with the matching host and payload types,
 * because the casts are only checked when the click happens.
 */
package app.background.callbacks;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.stark.apkextract.lib.model.AeExportInfo;

import flc.ast.activity.OutPutRecordActivity;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 点击转发器。
 *
 * <p>按 mode 把点击连同 host 与 payload 转发给对应的处理方法。
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object payload;

    public ClickDispatcher(int mode, Object host, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }


    @Override
    public void onClick(View v) {
        // Mode 0 confirms deletion of an export record, mode 4 handles a tab item, and any value
        // outside 0 to 4 goes to the permission view handler. A host or payload of the wrong type
        // throws ClassCastException here.
        switch (mode) {
            case 0:
                OutPutRecordActivity.confirmDelete((OutPutRecordActivity) host, (AeExportInfo) payload, v);
                return;
            case 1:
                BaseBinderAdapter.f((BaseViewHolder) host, (BaseBinderAdapter) payload, v);
                return;
            case 2:
                BaseProviderMultiAdapter.e((BaseViewHolder) host, (BaseProviderMultiAdapter) payload, v);
                return;
            case 3:
                MultiItemTypeAdapter.b((MultiItemTypeAdapter) host, (ViewHolder) payload, v);
                return;
            case 4:
                BaseTabFragmentHomeActivity.onTabItemClick((BaseTabFragmentHomeActivity) host, (BaseTabFragmentHomeActivity.FragmentViewBinder) payload, v);
                return;
            default:
                StkPermissionHelper.onPermissionViewClick((Activity) host, (PermissionUtils.OnExplainListener.ShouldRequest) payload, v);
                return;
        }
    }
}
