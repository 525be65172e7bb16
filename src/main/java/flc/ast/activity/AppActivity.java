/*
 * Lists installed apps, lets the user pick some, and hands them to the file transfer sender.
 * Loading runs through RxUtil with an AppListCallback, which reaches the adapter through
 * getApkAdapter. Selection lives in two parallel lists that must change together: mSelApkBeans
 * holds the chosen ApkBean items, and mChildBeans holds one ChildBean per chosen package name for
 * the send record. On send, a record is saved first, the selection is converted to FileInfo
 * transferables, and the QR display screen opens.
 */
package flc.ast.activity;

import app.background.callbacks.AppListCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.Manager.SendRecordManager;
import flc.ast.adapter.ApkAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityAppBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AppActivity extends BaseAc<ActivityAppBinding> {
    private ApkAdapter mApkAdapter;
    /**
     * Holds one entry per selected package, in selection order; it is passed to the saved send
     * record.
     */
    private List<ChildBean> mChildBeans = new ArrayList<>();
    private List<ApkBean> mSelApkBeans = new ArrayList<>();
    /**
     * Inverted flag: true means the next select-all click selects everything, false means it
     * clears the selection.
     */
    private boolean mSelectAll;

    private void addOrDelApkBean(ApkBean apkBean) {
        if (apkBean.isSelected()) {
            // The contains check keeps a bean reported as selected twice from being added twice.
            if (!this.mSelApkBeans.contains(apkBean)) {
                this.mSelApkBeans.add(apkBean);
                this.mChildBeans.add(new ChildBean(apkBean.pkgName));
            }
        } else {
            this.mSelApkBeans.remove(apkBean);
            // Iterator removal drops every ChildBean whose path equals the package name while the
            // list is being walked.
            Iterator<ChildBean> it = this.mChildBeans.iterator();
            while (it.hasNext()) {
                if (it.next().getPath().equals(apkBean.pkgName)) {
                    it.remove();
                }
            }
        }
        // The label is the trans string followed by the count and ")": three selected apps give
        // the trans text plus "3)".
        this.mDataBinding.tvSend.setText(getString(R.string.trans) + this.mSelApkBeans.size() + ")");
    }

    private void addSendRecordData() {
        // With nothing selected, no record is written.
        if (CollectionUtils.isEmpty(this.mChildBeans)) {
            return;
        }
        long totalSize = 0;
        for (ChildBean childBean : this.mChildBeans) {
            // Sums the package file sizes: apps of 10 MB and 5 MB give 15 MB, which
            // byte2FitMemorySize formats with 0 decimals.
            totalSize += FileUtils.getLength(AppUtils.getAppPath(childBean.getPath()));
        }
        SendBean sendBean = new SendBean();
        sendBean.setType(4);
        sendBean.setCreateTime(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
        sendBean.setDesc(this.mChildBeans.size() + getString(R.string.file) + ConvertUtils.byte2FitMemorySize(totalSize, 0));
        sendBean.setBeans(this.mChildBeans);
        new SendRecordManager().add(sendBean);
    }

    /**
     * Builds one FileInfo per selected app, pointing at its installed package file, named after
     * the app label plus ".apk", and sized from the file on disk.
     */
    private static List<Transferable> convert(List<ApkBean> list) {
        ArrayList<Transferable> arrayList = new ArrayList<>();
        for (ApkBean apkBean : list) {
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(apkBean.pkgName);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(appInfo.getName() + ".apk");
            fileInfo.setFileType(FileType.APK);
            File file = new File(appInfo.getPackagePath());
            fileInfo.setUriStr(AeUtil.file2Uri(file).toString());
            fileInfo.setSize(file.length());
            arrayList.add(fileInfo);
        }
        return arrayList;
    }

    // Gives the app list loader access to the adapter
    public static ApkAdapter getApkAdapter(AppActivity appActivity) {
        return appActivity.mApkAdapter;
    }

    private void hasSelectAllFile() {
        boolean hasUnselected = false;
        // One unselected item is enough to leave select-all off.
        for (ApkBean apkBean : this.mApkAdapter.getData()) {
            if (!apkBean.isSelected()) {
                hasUnselected = true;
            }
        }
        // Any unselected item turns the button off and arms the next click to select all. If every
        // item is selected, the button shows as selected and the next click clears.
        if (hasUnselected) {
            this.mSelectAll = true;
            this.mDataBinding.selectAll.setSelected(false);
            return;
        }
        this.mSelectAll = false;
        this.mDataBinding.selectAll.setSelected(true);
    }

    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new AppListCallback(this));
    }

    private void selectAllOrNotAudio(boolean select) {
        // Both lists are rebuilt from scratch, so selecting all after a partial selection creates
        // no duplicates.
        this.mSelApkBeans.clear();
        this.mChildBeans.clear();
        if (select) {
            for (ApkBean apkBean : this.mApkAdapter.getData()) {
                if (!apkBean.isSelected()) {
                    apkBean.setSelected(true);
                }
                this.mSelApkBeans.add(apkBean);
                this.mChildBeans.add(new ChildBean(apkBean.pkgName));
            }
            this.mDataBinding.selectAll.setSelected(true);
        } else {
            for (ApkBean apkBean2 : this.mApkAdapter.getData()) {
                if (apkBean2.isSelected()) {
                    apkBean2.setSelected(false);
                }
            }
            this.mDataBinding.selectAll.setSelected(false);
        }
        // A full refresh is needed, because every row's selection may have changed.
        this.mApkAdapter.notifyDataSetChanged();
        this.mDataBinding.tvSend.setText(getString(R.string.trans) + this.mSelApkBeans.size() + ")");
    }

    private void sendTransfer() {
        // The record is saved before the transferables are set and the QR screen opens.
        addSendRecordData();
        TransferableSendManager.getInstance().setTransferables(convert(this.mSelApkBeans));
        startActivity(FileSendShowQrActivity.class);
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initData() {
        loadApks();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initView() {
        getStartEvent1(this.mDataBinding.container);
        // The first select-all click therefore selects everything.
        this.mSelectAll = true;
        this.mDataBinding.back.setOnClickListener(this);
        this.mDataBinding.rvApp.setLayoutManager(new LinearLayoutManager(this.mContext));
        ApkAdapter apkAdapter = new ApkAdapter();
        this.mApkAdapter = apkAdapter;
        this.mDataBinding.rvApp.setAdapter(apkAdapter);
        this.mApkAdapter.setOnItemClickListener(this);
        this.mDataBinding.selectAll.setOnClickListener(this);
        this.mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override // stark.common.basic.base.BaseNoModelActivity, android.view.View.OnClickListener
    public void onClick(View view) {
        // Rapid repeated clicks are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        // Ids other than tvSelectAll and tvTitle go to the base class handler.
        if (id != R.id.tvSelectAll) {
            if (id != R.id.tvTitle) {
                super.onClick(view);
                return;
            } else {
                onBackPressed();
                return;
            }
        }
        // With no apps loaded, select-all only shows a toast and leaves the state unchanged.
        if (CollectionUtils.isEmpty(this.mApkAdapter.getData())) {
            ToastUtils.showShort(getString(R.string.no_data));
        } else if (this.mSelectAll) {
            this.mSelectAll = false;
            this.mDataBinding.selectAll.setSelected(true);
            selectAllOrNotAudio(true);
        } else {
            this.mSelectAll = true;
            this.mDataBinding.selectAll.setSelected(false);
            selectAllOrNotAudio(false);
        }
    }

    @Override // flc.ast.BaseAc
    public void onClickCallback(View view) {
        // Only tvSend is handled here. Other views are ignored.
        if (view.getId() != R.id.tvSend) {
            return;
        }
        // Sending needs at least one selected app.
        if (!CollectionUtils.isEmpty(this.mSelApkBeans)) {
            sendTransfer();
        } else {
            ToastUtils.showShort(getString(R.string.least_one));
        }
    }

    @Override // stark.common.basic.base.BaseNoModelActivity, com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        ApkBean apkBean = this.mApkAdapter.getItem(position);
        // Toggles the tapped row and redraws only that row. It then brings the selection lists and
        // the select-all state into line.
        apkBean.setSelected(!apkBean.isSelected());
        this.mApkAdapter.notifyItemChanged(position);
        addOrDelApkBean(apkBean);
        hasSelectAllFile();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public int onCreate() {
        return R.layout.activity_app;
    }
}
