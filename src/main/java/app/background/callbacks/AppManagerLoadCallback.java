/*
 * Loads non-system package names in the background, as the app list page does, but for the manager
 * screen. accept builds one ApkBean per name, fills the manager adapter or shows the empty view,
 * and only then closes the dialog, with an argument of 500.
 */
package app.background.callbacks;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.activity.AppManagerActivity;
import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 应用管理页异步加载回调，加载完成后刷新应用列表。
 */
public final class AppManagerLoadCallback implements RxUtil.Callback<List<String>> {
    public final AppManagerActivity activity;

    public AppManagerLoadCallback(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

    @Override
    public void accept(List<String> apps) {
        AppManagerActivity target = activity;
        if (!CollectionUtils.isEmpty(apps)) {
            target.mDataBinding.rvAppManager.setVisibility(View.VISIBLE);
            target.mDataBinding.emptyView.setVisibility(View.GONE);
            List<ApkBean> apkBeanList = new ArrayList<>();
            for (String app : apps) {
                ApkBean apkBean = new ApkBean();
                apkBean.pkgName = app;
                apkBeanList.add(apkBean);
            }
            // Unlike the app list page, no lastIndex is set here; the list is only replaced.
            AppManagerActivity.getManagerApkAdapter(target).setList(apkBeanList);
        } else {
            // On an empty or null result the adapter is not touched, so rows from an earlier load
            // stay in it while the list view is hidden.
            target.mDataBinding.rvAppManager.setVisibility(View.GONE);
            target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
        target.dismissDialog(500L);
    }
}
