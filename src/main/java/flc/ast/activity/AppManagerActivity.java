/*
 * Shows installed apps in two modes: a normal tap launches the tapped app, while manager mode lets
 * the user pick one app and export its package. Export runs as a chain. handleExport checks
 * storage access according to the Android version. exportAfterGetPermission leaves manager mode
 * and shows a confirm dialog. The dialog listeners call back through static bridge methods into
 * startExport, which runs the export as a background task. mApkBean and the adapter's selectedBean
 * hold the single chosen app, and cancelManager clears them together.
 */
package flc.ast.activity;

import permission.PermissionCallback;

import app.background.callbacks.AppManagerClickListener;
import app.background.callbacks.AppExportCallback;
import app.background.callbacks.AppManagerLoadCallback;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeExporter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ApkAdapter1;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityAppManagerBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AppManagerActivity extends BaseAc<ActivityAppManagerBinding> {
    private ApkAdapter1 mApkAdapter;
    /**
     * Holds the app chosen in manager mode; while it is null, the output button only shows a
     * toast.
     */
    private ApkBean mApkBean;

    /**
     * Restores normal mode. Both selection fields are cleared before the redraw, so no row stays
     * highlighted.
     */
    private void cancelManager() {
        this.mDataBinding.edit.setVisibility(View.VISIBLE);
        this.mDataBinding.cancel.setVisibility(View.GONE);
        ApkAdapter1 apkAdapter1 = this.mApkAdapter;
        apkAdapter1.editMode = false;
        apkAdapter1.selectedBean = null;
        this.mApkBean = null;
        apkAdapter1.notifyDataSetChanged();
        this.mDataBinding.bottomBar.setVisibility(View.GONE);
    }

    private void clickManager() {
        // Manager mode is not entered when the list is empty.
        if (CollectionUtils.isEmpty(this.mApkAdapter.getData())) {
            ToastUtils.showShort(R.string.no_data);
            return;
        }
        this.mDataBinding.edit.setVisibility(View.GONE);
        this.mDataBinding.cancel.setVisibility(View.VISIBLE);
        ApkAdapter1 apkAdapter1 = this.mApkAdapter;
        apkAdapter1.editMode = true;
        apkAdapter1.notifyDataSetChanged();
        this.mDataBinding.bottomBar.setVisibility(View.VISIBLE);
    }

    private void exportAfterGetPermission(String pkgName) {
        // Manager mode is left before any dialog shows. From here on the package name travels only
        // in pkgName.
        cancelManager();
        // If an export of this package already exists, the dialog puts "export again" on the left
        // button; otherwise a plain dialog puts the export action on the right button.
        if (AeExporter.getInstance().isExportExist(pkgName)) {
            new GeneralEvtDialog.Builder(this).title(getString(R.string.tip)).content(getString(R.string.export_exists_tip, AeExporter.getExportFileName(pkgName), AeExporter.getExportRootDir())).leftBtnText(getString(R.string.export_again)).leftBtnListener(new AppManagerClickListener(this, pkgName, 0)).rightBtnText(getString(R.string.cancel)).rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
            return;
        }
        new GeneralEvtDialog.Builder(this).title(getString(R.string.tip)).content(getString(R.string.export_tip, AppUtils.getAppName(pkgName), AeExporter.getExportRootDir())).rightBtnListener(new AppManagerClickListener(this, pkgName, 1)).rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
    }

    // Called by the dialog listener for the plain export dialog
    public static void startExportFromLeftDialog(AppManagerActivity appManagerActivity, String pkgName, View view) {
        appManagerActivity.onExportDialogConfirm(pkgName, view);
    }

    private void getApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new AppManagerLoadCallback(this));
    }

    // Called by the dialog listener when the export already exists
    public static void startExportFromRightDialog(AppManagerActivity appManagerActivity, String pkgName, View view) {
        appManagerActivity.onExistDialogConfirm(pkgName, view);
    }

    private void handleExport(String pkgName) {
        // Below Android R (API 30), the runtime write permission is requested, and the package
        // name travels with the PermissionCallback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            PermissionUtils permissionRequest = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionRequest.mSimpleCallback = new PermissionCallback(this, pkgName, 12, false);
            permissionRequest.request();
        } else if (!Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } else {
            exportAfterGetPermission(pkgName);
        }
    }

    // Gives the app list loader access to the adapter
    public static ApkAdapter1 getManagerApkAdapter(AppManagerActivity appManagerActivity) {
        return appManagerActivity.mApkAdapter;
    }

    // Called by the permission callback once storage access is granted
    public static void callExportAfterGetPermission(AppManagerActivity appManagerActivity, String pkgName) {
        appManagerActivity.exportAfterGetPermission(pkgName);
    }

    private void onExistDialogConfirm(String pkgName, View view) {
        startExport(pkgName);
    }

    private void onExportDialogConfirm(String pkgName, View view) {
        startExport(pkgName);
    }

    private void startExport(String pkgName) {
        // The exporting dialog is shown before the AppExportCallback task starts with the package
        // name.
        showDialog(getString(R.string.exporting));
        RxUtil.create(new AppExportCallback(this, pkgName));
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initData() {
        getApks();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public void initView() {
        getStartEvent1(this.mDataBinding.container);
        this.mDataBinding.back.setOnClickListener(this);
        this.mDataBinding.edit.setOnClickListener(this);
        this.mDataBinding.cancel.setOnClickListener(this);
        ApkAdapter1 apkAdapter1 = new ApkAdapter1();
        this.mApkAdapter = apkAdapter1;
        this.mDataBinding.rvAppManager.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mDataBinding.rvAppManager.setAdapter(apkAdapter1);
        this.mApkAdapter.setOnItemClickListener(this);
        this.mDataBinding.record.setOnClickListener(this);
        this.mDataBinding.output.setOnClickListener(this);
    }

    @Override // stark.common.basic.base.BaseNoModelActivity, android.view.View.OnClickListener
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Ids are matched in two switch levels; ids found in neither go to the base handler.
        switch (view.getId()) {
            case R.id.tvChoose:
                clickManager();
                return;
            case R.id.ivChangRecord:
                startActivity(OutPutRecordActivity.class);
                return;
            default:
                switch (view.getId()) {
                    case R.id.ivTitleChooseLeft:
                        onBackPressed();
                        return;
                    case R.id.tvCancel:
                        cancelManager();
                        return;
                    case R.id.tvOutput:
                        ApkBean apkBean = this.mApkBean;
                        // Export uses the app picked in manager mode.
                        if (apkBean != null) {
                            handleExport(apkBean.pkgName);
                            return;
                        } else {
                            ToastUtils.showShort(getString(R.string.least_one));
                            return;
                        }
                    default:
                        super.onClick(view);
                        return;
                }
        }
    }

    @Override // stark.common.basic.base.BaseNoModelActivity, com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        ApkAdapter1 apkAdapter1 = this.mApkAdapter;
        // In manager mode a tap only records the chosen app, replacing any earlier choice, and
        // then falls through to a full redraw.
        if (apkAdapter1.editMode) {
            ApkBean apkBean = apkAdapter1.getItem(position);
            this.mApkBean = apkBean;
            this.mApkAdapter.selectedBean = apkBean;
        } else {
            ApkBean apkBean2 = apkAdapter1.getItem(position);
            String pkgName = apkBean2.pkgName;
            // Blank package names are ignored.
            if (StringUtils.isSpace(pkgName)) {
                return;
            }
            // Outside manager mode the app starts through its launcher intent; an app without one
            // only logs an error. These paths return before the redraw.
            Intent intent = IntentUtils.getLaunchAppIntent(pkgName);
            if (intent != null) {
                Utils.getApp().startActivity(intent);
                return;
            } else {
                Log.e("AppUtils", "Didn't exist launcher activity.");
                return;
            }
        }
        this.mApkAdapter.notifyDataSetChanged();
    }

    @Override // stark.common.basic.base.BaseNoModelActivity
    public int onCreate() {
        return R.layout.activity_app_manager;
    }
}
