/*
 * Builds a list of picture or video entries straight from the shared media collection: one query
 * fetches each row's id and file path, sorted by last-modified time descending, and each row
 * becomes an entity carrying a content uri and that path.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures (type 1) or videos (type 2) from MediaStore, newest first.
 */
public final class PicVideoQuery {

    public static List<SelectMediaEntity> query(Context context, int type) {
        // Any type other than 1 falls through to the video collection, so 2 and every other value
        // read videos.
        Uri collection = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor leaves the list empty instead of failing.
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // Column 0 is _ID and 1 is DATA, matching the projection order; appending the id
                // to the collection uri gives the item's content uri.
                entity.setUri(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                entity.setPath(cursor.getString(1));
                list.add(entity);
            }
        }
        return list;
    }
}
