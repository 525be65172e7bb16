/*
 * Routes each conversion outcome into the format screen through the activity's static helpers and
 * data binding; progress and failure both fetch the same in-progress dialog, while success passes
 * the output path and the chosen format on to the save step.
 */
package result;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.dialog.FormatIngDialog;

/**
 * Result of a format conversion (kind 13), on the main thread: progress moves the progress
 * dialog, success saves the output under the chosen format, failure closes the dialog and lets
 * the user try again.
 */
public final class ResultCallback {
    public final VideoFormatActivity activity;
    public final String format;

    public ResultCallback(VideoFormatActivity activity, String format, int kind, boolean flag) {
        this.activity = activity;
        this.format = format;
    }

    /** progress runs from 0 to 1. */
    public void onProgress(float progress) {
        FormatIngDialog dialog = VideoFormatActivity.getFormatIngDialog(activity);
        // Truncates toward zero, so a progress of 0.456 becomes 45 and the bar and the label show
        // the same whole percent.
        int percent = (int) (progress * 100);
        dialog.mSbProgress.setProgress(percent);
        dialog.tvProgress.setText(percent + "%");
    }

    public void onSuccess(String outputPath) {
        VideoFormatActivity.startSaveVideo(activity, format, outputPath);
    }

    public void onFailure() {
        FormatIngDialog dialog = VideoFormatActivity.getFormatIngDialog(activity);
        dialog.hasSuccess = true;
        dialog.dismiss();
        // Re-enabling the convert button is what lets the user start another attempt after the
        // dialog closes.
        activity.mDataBinding.tvConvert.setEnabled(true);
        ToastUtils.showShort(R.string.convert_fail);
    }
}
