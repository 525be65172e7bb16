// Stand-in for ExoPlayer (drm.DrmSessionEventListener): written from this project's callers; not the library's code.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/** DRM event listener; this project handles none of its events. */
public interface DrmSessionEventListener {

    /** Event dispatcher bound to (windowIndex, mediaPeriodId) over the listeners in listenerAndHandlers. */
    class EventDispatcher {
        /**
         * Holds fields only; the library's dispatcher also has methods that send DRM events.
         */
        public final CopyOnWriteArrayList listenerAndHandlers;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher(CopyOnWriteArrayList listenerAndHandlers, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
