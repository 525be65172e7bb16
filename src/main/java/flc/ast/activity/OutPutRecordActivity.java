/*
 * Lists the APK export records held by the AeExporter singleton and lets the user pick one to
 * install or delete. initView builds the adapter and click wiring, and initData must run after it
 * because it fills that adapter. A tap on a row stores it as the adapter's single selectedInfo.
 * The open and delete buttons act only on that item. Deletion goes through a confirmation dialog
 * whose right button uses ClickDispatcher, and confirmDelete then removes the export, leaves edit
 * mode and reloads the list.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.background.callbacks.ClickDispatcher;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.apkextract.lib.model.AeExporter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ApkRecordAdapter;
import flc.ast.databinding.ActivityOutPutRecordBinding;

import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;

public class OutPutRecordActivity extends BaseAc<ActivityOutPutRecordBinding> {
    private ApkRecordAdapter mAppAdapter;

    private int mCurrentIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_out_put_record;
    }

    @Override
    public void initData() {
        // Reads the current export list from the shared AeExporter. Calling this again after a
        // delete shows the updated set.
        List<AeExportInfo> exportInfos = AeExporter.getInstance().getExportInfos();
        if (!CollectionUtils.isEmpty(exportInfos)) {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mAppAdapter.setList(exportInfos);
        }else {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvRecord.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        mCurrentIndex = 0;
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.edit.setOnClickListener(this);
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
        mDataBinding.open.setOnClickListener(this);
        mAppAdapter = new ApkRecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mAppAdapter);
        mAppAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivTitleChooseLeft://返回
                onBackPressed();
                break;
            case R.id.tvOpen://打开
                // Both buttons do nothing until a row has been tapped. Open launches the installer
                // for the exported file and then leaves edit mode.
                if (mAppAdapter.selectedInfo != null) {
                    startActivity(IntentUtils.getInstallAppIntent(mAppAdapter.selectedInfo.exportFilePath));
                    cancelEdit();
                }
                break;
            case R.id.tvDelete://删除
                if (mAppAdapter.selectedInfo != null) {
                    showDelDialog(mAppAdapter.selectedInfo);
                }
                break;
            case R.id.tvChoose://选择
                clickEdit();
                break;
            case R.id.tvCancel://取消
                cancelEdit();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stores the tapped row as the single selection, replacing any earlier choice. A full
        // refresh lets the old row redraw as unselected.
        mAppAdapter.selectedInfo =  mAppAdapter.getItem(position);
        mAppAdapter.notifyDataSetChanged();
    }

    private void cancelEdit(){
        mAppAdapter.editMode = false;
        // Clearing the selection means open and delete do nothing until another row is tapped.
        mAppAdapter.selectedInfo = null;
        mAppAdapter.notifyDataSetChanged();
        mDataBinding.edit.setVisibility(View.VISIBLE);
        mDataBinding.cancel.setVisibility(View.GONE);
        mDataBinding.bottomBar.setVisibility(View.GONE);
    }

    private void clickEdit(){
        mAppAdapter.editMode = true;
        mAppAdapter.notifyDataSetChanged();
        mDataBinding.edit.setVisibility(View.GONE);
        mDataBinding.cancel.setVisibility(View.VISIBLE);
        mDataBinding.bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the confirm dialog naming the app. The right button's ClickDispatcher carries this
     * activity and the export info, so the delete can act on that item.
     */
    private void showDelDialog(AeExportInfo info) {
        String content = getString(R.string.delete_export_tip, info.appName);
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(this)
            .title(getString(R.string.tip))
            .content(content)
            .rightBtnListener(new ClickDispatcher(0, this, info))
            .rightBtnTextColor(Color.parseColor("#0000FF"))
            .build();
        dialog.show();
    }

    /**
     * Static entry point that lets the dialog's dispatcher reach the private delete.
     */
    public static void confirmDelete(OutPutRecordActivity activity, AeExportInfo info, View view) {
        activity.deleteExportInfo(info, view);
    }

    /**
     * 删除导出信息
     */
    private void deleteExportInfo(AeExportInfo info, View view) {
        // Removes the export from AeExporter first, then leaves edit mode and calls initData, so
        // the list is rebuilt without it.
        AeExporter.getInstance().delExport(info);
        cancelEdit();
        initData();
    }
}
