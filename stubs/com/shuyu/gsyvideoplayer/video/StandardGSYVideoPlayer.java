// Stand-in for GSYVideoPlayer (StandardGSYVideoPlayer): written from this project's callers; not the library's code.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

/** A plain player view: it holds the url and the play state, and renders nothing. */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final View backButton;
    private final View fullscreenButton;
    private String url;
    private boolean looping;
    private boolean playing;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    /**
     * cacheWithPlay and title are ignored here; the library uses them to cache while playing and
     * to show the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        playing = false;
        return true;
    }

    /** Starts playing; a missing file reports onPlayError instead. */
    public void startPlayLogic() {
        // Only an existing local file plays here, so a network url reports onPlayError, while the
        // library streams it.
        if (url == null || !new File(url).exists()) {
            playing = false;
            if (callBack != null) {
                callBack.onPlayError(url);
            }
            return;
        }
        playing = true;
        if (callBack != null) {
            callBack.onPrepared(url);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isInPlayingState() {
        return playing;
    }

    public void onVideoPause() {
        playing = false;
    }

    /** Lets go of the video; a later startPlayLogic reports onPlayError until setUp is called again. */
    public void release() {
        url = null;
        playing = false;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }
}
