package app.background.callbacks;

import android.app.Activity;

import com.blankj.utilcode.util.X;
import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.r_2;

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
        // The copy is written under newName, and the final name is applied in accept.
        String videoRecordPath = FileUtil.generateFilePath("/videoRecord", newName);
        File src = k_2.h(sourcePath);
        File dest = k_2.h(videoRecordPath);
        // When the source cannot be resolved or the copy fails, an empty path is emitted, and
        // accept reports the failure.
        boolean copied = false;
        if (null != src) {
            if (src.isDirectory()) {
                copied = k_2.a(src, dest);
            } else {
                copied = k_2.b(src, dest);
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
        // hasSuccess is set before dismiss so it is already true when the dialog closes.
        VideoFormatActivity.getFormatIngDialog(target).hasSuccess = true;
        VideoFormatActivity.getFormatIngDialog(target).dismiss();

        // The final name is the getNewName value followed by newName, so "clip" and "_1.mp4" give
        // "clip_1.mp4".
        String realName = VideoFormatActivity.getNewName(target) + newName;
        File file = k_2.h(result);
        if (file != null && file.exists()) {
            if (!c0_2.g(realName) && !realName.equals(file.getName())) {
                File destFile = new File(file.getParent() + File.separator + realName);
                // An existing file with that name is never replaced here, and the copy then keeps
                // newName.
                if (!destFile.exists()) {
                    file.renameTo(destFile);
                }
            }
        }
        r_2.b();
        target.mDataBinding.tvConvert.setEnabled(true);
        X.a(2131886213);
        // Every open PicVideoActivity is finished without a transition before this page goes back.
        for (Activity act : b0_2.g.c()) {
            if (act.getClass().equals(PicVideoActivity.class)) {
                act.finish();
                act.overridePendingTransition(0, 0);
            }
        }
        activity.onBackPressed();
    }
}
