package app.background.callbacks;

import flc.ast.activity.VideoFormatActivity;

import listener.FormatListener;
import listener.RenameListener;

/**
 * 格式与清晰度输入回调。
 *
 * <p>确认输入后按 mode 把选中的文本写回对应的输入项和当前 Activity。
 */
public final class VideoFormatInputListener implements RenameListener, FormatListener {
    public final int mode;
    public final VideoFormatActivity activity;

    /**
     * One instance serves both listener interfaces. mode, not the interface that is called, picks
     * the field.
     */
    public VideoFormatInputListener(VideoFormatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onFormatSelected(String format) {
        onTextChosen(format);
    }

    @Override
    public void onTextChosen(String text) {
        // Each case sets the label and the matching activity field together so they stay equal.
        // Mode 0 is the new name, which startConvert reads back from tvName. Any mode outside 0 to
        // 3 sets the format.
        switch (mode) {
            case 0:
                this.activity.mDataBinding.tvName.setText(text);
                return;
            case 1: {
                VideoFormatActivity target = this.activity;
                target.mDataBinding.tvFrameRate.setText(text);
                VideoFormatActivity.setSelZl(target, text);
                return;
            }
            case 2: {
                VideoFormatActivity target = this.activity;
                target.mDataBinding.tvCodeRate.setText(text);
                VideoFormatActivity.setSelMl(target, text);
                return;
            }
            case 3: {
                VideoFormatActivity target = this.activity;
                target.mDataBinding.tvResolution.setText(text);
                VideoFormatActivity.setSelFbl(target, text);
                return;
            }
            default: {
                VideoFormatActivity target = this.activity;
                target.mDataBinding.tvFormat.setText(text);
                VideoFormatActivity.setSelFormat(target, text);
                return;
            }
        }
    }
}
