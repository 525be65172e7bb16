// Stand-in for stark.common.basic (media.MediaLoader): written from this project's callers; not the library's code.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/** Queries the MediaStore (call off the main thread). */
public class MediaLoader {

    /** All audio files, newest first. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        for (String[] row : query(base, null, null)) {
            list.add(new AudioBean(row[1], row[2], row[0]));
        }
        return list;
    }

    /** All files whose name ends with one of suffixes ("pdf" or ".pdf"), newest first. */
    public static List<MediaInfo> loadDoc(ArrayList<String> suffixes) {
        List<MediaInfo> list = new ArrayList<>();
        if (suffixes == null || suffixes.isEmpty()) {
            return list;
        }
        StringBuilder where = new StringBuilder();
        String[] args = new String[suffixes.size()];
        for (int i = 0; i < args.length; i++) {
            String s = suffixes.get(i);
            where.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args[i] = "%" + (s.startsWith(".") ? s : "." + s);
        }
        for (String[] row : query(MediaStore.Files.getContentUri("external"), where.toString(), args)) {
            list.add(new MediaInfo(row[1], row[2], row[0]));
        }
        return list;
    }

    /** Rows of (content uri, display name, path). */
    private static List<String[]> query(Uri base, String selection, String[] args) {
        List<String[]> rows = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        try (Cursor c = Utils.getApp().getContentResolver().query(base, projection, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                rows.add(new String[]{ContentUris.withAppendedId(base, c.getLong(0)).toString(), c.getString(1), c.getString(2)});
            }
        }
        return rows;
    }
}
