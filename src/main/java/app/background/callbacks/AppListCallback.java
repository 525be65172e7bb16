/*
 * Loads the names of installed non-system packages in the background. In accept it wraps each name
 * in an ApkBean and hands the list to the activity's adapter, switching between the list and the
 * empty view. The dialog is closed first, before any view changes.
 */
package app.background.callbacks;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.activity.AppActivity;
import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 异步加载已安装的非系统应用并刷新列表。
 */
public final class AppListCallback implements RxUtil.Callback<List<String>> {
    public final AppActivity activity;

    public AppListCallback(AppActivity activity) {
        this.activity = activity;
    }


    @Override
    public void doBackground(ObservableEmitter<List<String>> emitter) {
        emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
    }

    @Override
    public void accept(List<String> apps) {
        AppActivity target = activity;
        target.dismissDialog();

        if (!CollectionUtils.isEmpty(apps)) {
            target.mDataBinding.rvApp.setVisibility(View.VISIBLE);
            target.mDataBinding.emptyView.setVisibility(View.GONE);

            List<ApkBean> apkBeanList = new ArrayList<>();
            for (String app : apps) {
                ApkBean apkBean = new ApkBean();
                apkBean.pkgName = app;
                apkBeanList.add(apkBean);
            }
            // lastIndex is the position of the final row, so three packages give 2. It is set
            // before setList, so the adapter already holds it when the new list arrives.
            AppActivity.getApkAdapter(target).lastIndex = apkBeanList.size() - 1;
            AppActivity.getApkAdapter(target).setList(apkBeanList);
        } else {
            target.mDataBinding.rvApp.setVisibility(View.GONE);
            target.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
