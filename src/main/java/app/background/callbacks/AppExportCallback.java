/*
 * Runs the export of one package on the background side of RxUtil and reports it on the result
 * side. doBackground emits the Boolean from the exporter, and accept picks the success or failure
 * toast from it and then closes the activity's dialog.
 */
package app.background.callbacks;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.apkextract.lib.model.AeExporter;

import flc.ast.R;
import flc.ast.activity.AppManagerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 应用导出回调。
 *
 * <p>在后台导出指定包名的应用，完成后提示导出结果。
 */
public final class AppExportCallback implements RxUtil.Callback<Boolean> {
    public final AppManagerActivity activity;
    public final String pkgName;

    public AppExportCallback(AppManagerActivity activity, String pkgName) {
        this.activity = activity;
        this.pkgName = pkgName;
    }


    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(AeExporter.getInstance().export(pkgName));
    }

    @Override
    public void accept(Boolean result) {
        AppManagerActivity target = activity;
        // A null result is treated as a failure, the same as false.
        if (result != null && result) {
            ToastUtils.showShort(target.getString(R.string.export_success));
        } else {
            ToastUtils.showShort(target.getString(R.string.export_fail));
        }
        target.dismissDialog();
    }
}
