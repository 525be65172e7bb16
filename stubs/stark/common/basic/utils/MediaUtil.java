// Stand-in for stark.common.basic (utils.MediaUtil): written from this project's callers; not the library's code.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class MediaUtil {
    /** Duration of an audio/video file in ms (0 when unknown). */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
