// Stand-in for Blankj AndroidUtilCode (UriUtils): written from this project's callers; not the library's code.
package com.blankj.utilcode.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class UriUtils {

    public static Uri file2Uri(File file) {
        // This stub always gives a file: uri, while the library gives a FileProvider content: uri
        // on Android 7.0 and later.
        return file == null ? null : Uri.fromFile(file);
    }

    /** The file behind a file: uri, or behind a content: uri (its MediaStore data column); null when unknown. */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0));
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }
}
