// Stand-in for ExoPlayer (MediaSourceList): written from this project's callers; not the library's code.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.util.ArrayList;
import java.util.List;

/** Owner of the two parent dispatchers. */
public class MediaSourceList {
    public MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
    public DrmSessionEventListener.EventDispatcher drmEventDispatcher;

    /** Holder of one child source: its uid, its active period ids and its window-index offset. */
    public static class MediaSourceHolder {
        public Object uid;
        public final List activeMediaPeriodIds = new ArrayList();
        public int firstWindowIndexInChild;
    }
}
