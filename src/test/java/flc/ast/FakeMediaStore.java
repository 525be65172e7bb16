/*
 * Backs MediaStore calls in tests with an in-memory SQLite database registered by install under
 * the media authority, where each collection uri maps to a table by its path. add seeds rows, and
 * query, update and delete resolve a uri to a table and an optional row id; delete also removes
 * the rows' files from disk. call and allowDeleteRequest work as a pair to model the system delete
 * prompt: the first returns a pending intent carrying the uris, and the second deletes them and
 * reports RESULT_OK to the activity.
 */
package flc.ast;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's MediaStore for tests: one SQLite table per collection (images, video, audio, files),
 * registered under the "media" authority. Deleting a row deletes its file.
 */
public class FakeMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    public static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, discarded with the provider.
        db = SQLiteDatabase.create(null);
        // All four tables share one schema, so any collection's projection and sort work on any
        // table.
        for (String table : new String[]{"images", "video", "audio", "files"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT,"
                    + " date_modified INTEGER, duration INTEGER, mime_type TEXT)");
        }
        return true;
    }

    /** Adds a file to a collection (and to "files"); returns its content uri. */
    public Uri add(Uri collection, File file, long dateModifiedSeconds) {
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("_data", file.getPath());
        values.put("date_modified", dateModifiedSeconds);
        // date_modified is stored in seconds and the file time in milliseconds: 5 s becomes 5000
        // ms.
        file.setLastModified(dateModifiedSeconds * 1000);
        // Media rows are also mirrored into files, whose row ids are counted separately, so the
        // returned uri's id may differ from the files row id.
        if (!table(collection).equals("files")) {
            db.insert("files", null, values);
        }
        return ContentUris.withAppendedId(collection, db.insert(table(collection), null, values));
    }

    private static String table(Uri uri) {
        String path = uri.getPath();
        // Matches on path segments; any other path, including the files collection, falls to
        // files.
        if (path.contains("/images/")) return "images";
        if (path.contains("/video/")) return "video";
        if (path.contains("/audio/")) return "audio";
        return "files";
    }

    private static String where(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        // A numeric last segment narrows to that row: selection "_display_name = ?" on
        // .../images/media/5 becomes "(_display_name = ?) AND _id = 5".
        if (last != null && last.matches("\\d+")) {
            String byId = "_id = " + last;
            return selection == null ? byId : "(" + selection + ") AND " + byId;
        }
        return selection;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Files are removed before the rows because their paths are read from those rows; the
        // cursor is closed by the try block.
        try (Cursor c = query(uri, new String[]{"_data"}, selection, args, null)) {
            while (c.moveToNext()) {
                new File(c.getString(0)).delete();
            }
        }
        return db.delete(table(uri), where(uri, selection), args);
    }

    /** MediaStore.createDeleteRequest asks for the system's delete prompt: its intent carries the uris. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // Any other method gets an empty bundle.
        if ("create_delete_request".equals(method)) {
            Intent prompt = new Intent(method);
            prompt.setClipData(extras.getParcelable("clip_data", ClipData.class));
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, prompt, PendingIntent.FLAG_IMMUTABLE));
        }
        return result;
    }

    /** The user allows the activity's last delete prompt: the rows go, and RESULT_OK comes back. */
    public void allowDeleteRequest(Activity activity) {
        // Reads the intent-sender request the activity last started, which carries the prompt
        // built by call.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        ClipData uris = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent().getClipData();
        for (int i = 0; i < uris.getItemCount(); i++) {
            delete(uris.getItemAt(i).getUri(), null, null);
        }
        // onActivityResult is protected, so it is called reflectively with the original request
        // code and null data.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns the uri with the new row id appended, as the real provider does.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, where(uri, selection), args);
    }
}
