/*
 * Click listener for an app-manager row that carries the row's package name and a side flag. It
 * opens either the right or the left export dialog through the activity's static entry points.
 */
package app.background.callbacks;

import android.view.View;

import flc.ast.activity.AppManagerActivity;

/**
 * 应用管理列表条目点击监听器。
 *
 * <p>按 `from` 把点击转发给对应的导出入口，并带上条目的包名。
 */
public final class AppManagerClickListener implements View.OnClickListener {
    public final int from;
    public final AppManagerActivity activity;
    public final String pkgName;

    public AppManagerClickListener(AppManagerActivity activity, String pkgName, int from) {
        this.from = from;
        this.activity = activity;
        this.pkgName = pkgName;
    }

    @Override
    public void onClick(View v) {
        switch (from) {
            case 0:
                AppManagerActivity.startExportFromRightDialog(activity, pkgName, v);
                break;
            // Any from value other than 0 opens the left dialog.
            default:
                AppManagerActivity.startExportFromLeftDialog(activity, pkgName, v);
                break;
        }
    }
}
