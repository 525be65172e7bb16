/*
 * Shows a looping preview of the video whose path arrives in the launch intent, lets the user
 * choose a name, target format, resolution, bitrate and frame rate, and then re-encodes the file
 * at a scaled frame size and bitrate. initView reads the source's bitrate, width and height once
 * and sets default choices from string resources. Picker dialogs report choices back through
 * VideoFormatInputListener, and the static accessors give code that holds the activity instance a
 * way to read or set its private fields. Converting runs startConvert, which checks the inputs,
 * then getFbl, getMl and getFormat, then compressVideo; startSaveVideo leads to saveVideo.
 */
package flc.ast.activity;

import provider.EditorProvider;

import editor.EditorListener;
import editor.VideoEditor;

import result.ResultCallback;

import VideoHandle.EpEditor;

import app.background.callbacks.VideoFormatInputListener;
import app.background.callbacks.VideoFormatSaveCallback;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.FormatDialog;
import flc.ast.dialog.FormatIngDialog;
import flc.ast.dialog.RenameStyleDialog;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> implements VideoAllCallBack {

    private String mVideoPath;
    private FormatIngDialog mFormatIngDialog;
    private StandardGSYVideoPlayer mVideoPlayer;

    /**
     * Source metadata filled in by initView. Each one stays 0 if its value is missing or cannot be
     * read, so the scaled output size or bitrate would then also be 0.
     */
    private int mOriVideoBitrate;
    private int mOriVideoWidth;
    private int mOriVideoHeight;

    /**
     * The selection fields hold the labels shown in the dialogs, and getFbl, getMl and getFormat
     * map those labels to numbers by exact string comparison.
     */
    private String mSelFormat = "";
    private String mNewName = "";
    private String mSelFbl = "";
    private String mSelMl = "";
    private String mSelZl = "";

    /**
     * The path travels under the "path" extra, which initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoFormatActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * These static accessors give outside code that holds the activity instance a way to read or
     * change its private dialog, name and selection fields, and to start a save.
     */
    public static FormatIngDialog getFormatIngDialog(VideoFormatActivity activity) {
        return activity.mFormatIngDialog;
    }

    public static String getNewName(VideoFormatActivity activity) {
        return activity.mNewName;
    }

    public static void setSelFbl(VideoFormatActivity activity, String selFbl) {
        activity.mSelFbl = selFbl;
    }

    public static void setSelFormat(VideoFormatActivity activity, String selFormat) {
        activity.mSelFormat = selFormat;
    }

    public static void setSelMl(VideoFormatActivity activity, String selMl) {
        activity.mSelMl = selMl;
    }

    public static void setSelZl(VideoFormatActivity activity, String selZl) {
        activity.mSelZl = selZl;
    }

    public static void startSaveVideo(VideoFormatActivity activity, String format, String outputFilePath) {
        activity.saveVideo(format, outputFilePath);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mVideoPath = getIntent().getStringExtra("path");
        // The starting format is the file's own extension as written, so an upper-case "MP4" does
        // not match getFormat's lower-case labels.
        mSelFormat = FileUtils.getFileExtension(mVideoPath);
        mNewName = FileUtils.getFileNameNoExtension(mVideoPath);
        // The source's own bitrate and frame size are the bases that getMl and compressVideo scale.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(mVideoPath);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // A missing bitrate becomes 0 instead of throwing. A missing width or height makes
            // parseInt throw, and the catch then leaves that field and any later ones at 0.
            mOriVideoBitrate = bitrate == null ? 0 : Integer.parseInt(bitrate);
            mOriVideoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mOriVideoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDataBinding.tvName.setText(mNewName);
        // Defaults come from the same string resources that getFbl and getMl compare against, so
        // an untouched form maps to a scale of 0.8 and a bitrate factor of 0.6.
        mSelFbl = getString(R.string.resolution_1080);
        mDataBinding.tvResolution.setText(mSelFbl);
        mSelMl = getString(R.string.bitrate_2500);
        mDataBinding.tvCodeRate.setText(mSelMl);
        mSelZl = getString(R.string.frame_rate_60);
        mDataBinding.tvFrameRate.setText(mSelZl);

        mDataBinding.ivBack.setOnClickListener(this);

        mFormatIngDialog = new FormatIngDialog(mContext);

        mVideoPlayer = mDataBinding.videoPlayer;
        // Starts a cached, untitled preview. Looping and the callback are set after playback
        // starts, and the back and fullscreen buttons are hidden because the activity's own
        // toolbar handles navigation.
        mVideoPlayer.setUp(mVideoPath, true, "");
        mVideoPlayer.startPlayLogic();
        mVideoPlayer.setLooping(true);
        mVideoPlayer.setVideoAllCallBack(this);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

        mDataBinding.tvFormat.setText(FileUtils.getFileExtension(mVideoPath));
        mDataBinding.tvResolution.setSelected(true);
        mDataBinding.tvCodeRate.setSelected(true);
        mDataBinding.tvFormat.setSelected(true);

        mDataBinding.tvFormat.setOnClickListener(this);
        mDataBinding.tvResolution.setOnClickListener(this);
        mDataBinding.tvCodeRate.setOnClickListener(this);
        mDataBinding.tvFrameRate.setOnClickListener(this);
        mDataBinding.tvConvert.setOnClickListener(this);
        mDataBinding.tvName.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the last one are dropped, so a picker dialog is not
        // opened twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivTitleChooseLeft:
                onBackPressed();
                break;
            case R.id.tvName:
                showRenameDialog();
                break;
            case R.id.tvFormat:
                showFormatDialog();
                break;
            case R.id.tvResolution:
                showResolutionDialog();
                break;
            case R.id.tvFrameRate:
                showFrameDialog();
                break;
            case R.id.tvCodeRate:
                showCodeDialog();
                break;
            default:
                // tvConvert has no case here, so its tap falls through to the base class.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // convert button
        if (v.getId() == R.id.tvConvert) {
            startConvert();
        }
    }

    private void compressVideo(float fbl, int ml, String format) {
        // The progress dialog's flag and bar are reset on every run. onDestroy sets the flag to
        // true before it dismisses the dialog.
        mFormatIngDialog.hasSuccess = false;
        mFormatIngDialog.show();
        mFormatIngDialog.mSbProgress.setMax(100);
        mFormatIngDialog.mSbProgress.setProgress(0);
        mFormatIngDialog.tvProgress.setText("0%");
        // Output size scales the source frame: a 1080x1920 video at 0.6 gives 648x1152, with the
        // cast truncating any fraction.
        int outWidth = (int) (fbl * mOriVideoWidth);
        int outHeight = (int) (fbl * mOriVideoHeight);
        VideoEditor videoEditor = EditorProvider.videoEditor;
        // The output path ends in the chosen suffix, and that same path goes to both the
        // compressor and the EditorListener that receives the result.
        ResultCallback callback = new ResultCallback(this, format, 13, false);
        // The output path ends with the chosen format's suffix, which picks the container, and the
        // same path goes to both the compressor and the listener that receives the result.
        String outputPath = WorkPathUtil.generateVideoFilePath(mNewName + format);
        EpEditor.videoCompress(mVideoPath, outputPath, outWidth, outHeight, ml,
                new EditorListener(0, outputPath, videoEditor, callback));
    }

    /**
     * 转化开始
     */
    private void startConvert() {
        // The name is read from the label, not from mNewName, and then trimmed. The checks run in
        // this order: name, resolution, frame rate, bitrate. The first empty one shows its toast
        // and stops the conversion.
        mNewName = mDataBinding.tvName.getText().toString().trim();
        if (TextUtils.isEmpty(mNewName)) {
            ToastUtils.showShort(R.string.input_name);
            return;
        }
        if (TextUtils.isEmpty(mSelFbl)) {
            ToastUtils.showShort(R.string.choose_resolution);
            return;
        }
        if (TextUtils.isEmpty(mSelZl)) {
            ToastUtils.showShort(R.string.choose_frame_rate);
            return;
        }
        if (TextUtils.isEmpty(mSelMl)) {
            ToastUtils.showShort(R.string.choose_bitrate);
            return;
        }
        // The button is disabled before encoding starts, so another tap cannot launch a second
        // compression of the same file.
        mDataBinding.tvConvert.setEnabled(false);
        compressVideo(getFbl(), getMl(), getFormat());
    }

    /**
     * Maps the resolution label to a scale factor. For example, "720P" gives 0.6, and "2k" or any
     * label not listed gives 1.0, which keeps the source size.
     */
    private float getFbl() {
        if (mSelFbl.equals("2k")) {
            return 1.f;
        } else if (mSelFbl.equals(this.getString(R.string.resolution_1080))) {
            return 0.8f;
        } else if (mSelFbl.equals("720P")) {
            return 0.6f;
        } else if (mSelFbl.equals("540P")) {
            return 0.5f;
        } else if (mSelFbl.equals("480P")) {
            return 0.4f;
        }
        return 1.f;
    }

    /**
     * Any label not matched, including "MP4" in upper case or an extension such as "flv", falls
     * back to the MP4 suffix. AVI is matched against a string resource, while the other formats
     * are matched against literal strings.
     */
    private String getFormat() {
        String format = VideoFormat.MP4.getSuffix();
        if (mSelFormat.equals("mp4")) {
            format = VideoFormat.MP4.getSuffix();
        } else if (mSelFormat.equals(this.getString(R.string.format_avi))) {
            format = VideoFormat.AVI.getSuffix();
        } else if (mSelFormat.equals("mkv")) {
            format = VideoFormat.MKV.getSuffix();
        } else if (mSelFormat.equals("3gp")) {
            format = VideoFormat.THREE_GP.getSuffix();
        } else if (mSelFormat.equals("mov")) {
            format = VideoFormat.MOV.getSuffix();
        }
        return format;
    }

    /**
     * Scales the source bitrate read by initView. For example, a 4,000,000 bps source with the
     * 2500 label selected gives 0.6 × 4,000,000 = 2,400,000. "8000kbps" and unknown labels keep
     * the full source bitrate, and a source bitrate of 0 always yields 0.
     */
    private int getMl() {
        float ml = 1.0f;
        if (mSelMl.equals("250kbps")) {
            ml = 0.4f;
        } else if (mSelMl.equals(this.getString(R.string.bitrate_2500))) {
            ml = 0.6f;
        } else if (mSelMl.equals("5000kbps")) {
            ml = 0.8f;
        } else if (mSelMl.equals("8000kbps")) {
            ml = 1.0f;
        }
        return (int) (ml * mOriVideoBitrate);
    }

    private void saveVideo(String format, String outputFilePath) {
        // The save work is handed to RxUtil, with the format and output path passed to
        // VideoFormatSaveCallback.
        RxUtil.create(new VideoFormatSaveCallback(this, format, outputFilePath));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a preview that is in a playing state is paused.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startPlayLogic runs on every resume, so the preview starts again after the activity
        // returns to the foreground.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
        // The player is released after it is paused. The dialog flag is set to true before
        // dismissal, which matches the state compressVideo sets after a run.
        mVideoPlayer.release();
        mFormatIngDialog.hasSuccess = true;
        mFormatIngDialog.dismiss();
    }

    private void showRenameDialog() {
        RenameStyleDialog dialog = new RenameStyleDialog(mContext);
        // The dialog shows the name with the current format's extension, using the value
        // mSelFormat holds at the moment the dialog opens.
        dialog.suffix = "." + mSelFormat;
        dialog.setListener(new VideoFormatInputListener(this, 0));
        dialog.show();
    }

    private void showFormatDialog() {
        FormatDialog dialog = new FormatDialog(mContext);
        dialog.setType("目标格式");
        dialog.selContent = mSelFormat;
        // Each picker gets the current selection as its preselected item and a listener code: 0
        // for rename, 1 for frame rate, 2 for bitrate, 3 for resolution and 4 for format.
        dialog.setListener(new VideoFormatInputListener(this, 4));
        dialog.show();
    }

    private void showResolutionDialog() {
        FormatDialog dialog = new FormatDialog(mContext);
        // The type string is the dialog's Chinese label for resolution.
        dialog.setType("分辨率");
        dialog.selContent = mSelFbl;
        dialog.setListener(new VideoFormatInputListener(this, 3));
        dialog.show();
    }

    private void showFrameDialog() {
        FormatDialog dialog = new FormatDialog(mContext);
        // The type string is the label for frame rate. The chosen frame rate is checked in
        // startConvert but is not passed to compressVideo.
        dialog.setType("帧率");
        dialog.selContent = mSelZl;
        dialog.setListener(new VideoFormatInputListener(this, 1));
        dialog.show();
    }

    private void showCodeDialog() {
        FormatDialog dialog = new FormatDialog(mContext);
        dialog.setType("码率");
        dialog.selContent = mSelMl;
        dialog.setListener(new VideoFormatInputListener(this, 2));
        dialog.show();
    }

    /**
     * VideoAllCallBack requires every player event to be implemented. These callbacks are left
     * empty, and only onPlayError reacts.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // A playback failure shows a toast and does nothing else, so the conversion controls stay
        // usable.
        ToastUtils.showShort(R.string.play_fail);
    }

}
