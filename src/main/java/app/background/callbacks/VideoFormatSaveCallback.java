/*
 * Saves a converted video by copying the source, on the background side, to a videoRecord path
 * built from newName. On the result side it marks the progress dialog as succeeded, renames the
 * copy, re-enables the convert button, closes every open PicVideoActivity and backs out of this
 * page. An empty emitted path signals failure and is routed to ResultCallback instead.
 */
package app.background.callbacks;

import android.app.Activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsActivityLifecycleImpl;

import flc.ast.R;
import flc.ast.activity.PicVideoActivity;
import flc.ast.activity.VideoFormatActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import result.ResultCallback;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 视频格式保存回调。
 *
 * <p>后台把源文件复制到 videoRecord 目录，完成后按新名称重命名，并关闭相关页面。
 */
public final class VideoFormatSaveCallback implements RxUtil.Callback<String> {
    public final VideoFormatActivity activity;
    public final String newName;
    public final String sourcePath;

    public VideoFormatSaveCallback(VideoFormatActivity activity, String newName, String sourcePath) {
        this.activity = activity;
        this.newName = newName;
        this.sourcePath = sourcePath;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        String videoRecordPath = FileUtil.generateFilePath("/videoRecord", newName);
        File src = FileUtils.getFileByPath(sourcePath);
        File dest = FileUtils.getFileByPath(videoRecordPath);
        // When the source cannot be resolved or the copy fails, an empty path is emitted, and
        // accept reports the failure.
        boolean copied = false;
        if (null != src) {
            if (src.isDirectory()) {
                // A directory source is copied as a whole tree and a file as a single file; the
                // boolean result decides which path is emitted.
                copied = FileUtils.copyDir(src, dest);
            } else {
                copied = FileUtils.copyFile(src, dest);
            }
        }
        emitter.onNext(copied ? videoRecordPath : "");
    }

    @Override
    public void accept(String result) {
        VideoFormatActivity target = activity;
        if (result.isEmpty()) {
            new ResultCallback(target, newName, 13, false).onFailure();
            return;
        }
        VideoFormatActivity.getFormatIngDialog(target).hasSuccess = true;
        VideoFormatActivity.getFormatIngDialog(target).dismiss();

        // The final name is the activity's getNewName value followed by newName.
        String realName = VideoFormatActivity.getNewName(target) + newName;
        File file = FileUtils.getFileByPath(result);
        if (file != null && file.exists()) {
            // The rename is skipped when the name is blank or already matches, and also when a
            // file with that name exists, so nothing is overwritten.
            if (!StringUtils.isSpace(realName) && !realName.equals(file.getName())) {
                File destFile = new File(file.getParent() + File.separator + realName);
                if (!destFile.exists()) {
                    file.renameTo(destFile);
                }
            }
        }
        target.mDataBinding.tvConvert.setEnabled(true);
        ToastUtils.showShort(R.string.save_success);
        // Every PicVideoActivity in the tracked activity list is finished with no transition
        // animation before this page goes back.
        for (Activity act : UtilsActivityLifecycleImpl.INSTANCE.getActivityList()) {
            if (act.getClass().equals(PicVideoActivity.class)) {
                act.finish();
                act.overridePendingTransition(0, 0);
            }
        }
        activity.onBackPressed();
    }
}
