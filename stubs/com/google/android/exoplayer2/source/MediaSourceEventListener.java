// Stand-in for ExoPlayer (source.MediaSourceEventListener): written from this project's callers; not the library's code.
package com.google.android.exoplayer2.source;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** Media-source event listener. */
public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    /**
     * Event dispatcher bound to (windowIndex, mediaPeriodId, mediaTimeOffsetMs): sends each event to
     * every listener in listenerAndHandlers, on the caller's thread.
     */
    class EventDispatcher {
        /**
         * The library keeps listener-and-handler pairs here and posts each event to that handler's
         * thread.
         */
        public final CopyOnWriteArrayList<MediaSourceEventListener> listenerAndHandlers;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long mediaTimeOffsetMs;

        public EventDispatcher(CopyOnWriteArrayList<MediaSourceEventListener> listenerAndHandlers, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        public void downstreamFormatChanged(MediaLoadData mediaLoadData) {
            for (MediaSourceEventListener l : listenerAndHandlers) {
                l.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData);
            }
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (MediaSourceEventListener l : listenerAndHandlers) {
                l.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
            }
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (MediaSourceEventListener l : listenerAndHandlers) {
                l.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
            }
        }

        public void loadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            for (MediaSourceEventListener l : listenerAndHandlers) {
                l.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
            }
        }

        public void loadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (MediaSourceEventListener l : listenerAndHandlers) {
                l.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
            }
        }

        public void upstreamDiscarded(MediaLoadData mediaLoadData) {
            for (MediaSourceEventListener l : listenerAndHandlers) {
                l.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData);
            }
        }
    }
}
