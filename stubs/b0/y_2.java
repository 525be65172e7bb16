// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package b0;

import java.io.IOException;

/** Media-source event listener. */
public interface y_2 {
    void onDownstreamFormatChanged(int windowIndex, s_2 periodId, o_2 loadData);

    void onLoadCanceled(int windowIndex, s_2 periodId, j_2 loadInfo, o_2 loadData);

    void onLoadCompleted(int windowIndex, s_2 periodId, j_2 loadInfo, o_2 loadData);

    void onLoadError(int windowIndex, s_2 periodId, j_2 loadInfo, o_2 loadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, s_2 periodId, j_2 loadInfo, o_2 loadData);

    void onUpstreamDiscarded(int windowIndex, s_2 periodId, o_2 loadData);
}
