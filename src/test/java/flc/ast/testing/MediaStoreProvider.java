/*
 * Serves MediaStore queries from an in-memory SQLite table, so code under test that lists images
 * and videos through a ContentResolver sees the rows the test adds. Images and videos share one
 * table and are told apart by a kind column taken from the URI path; query always adds that kind
 * as a filter, plus the row id when the URI ends in a number. onCreate creates the table, so it
 * must run (setupContentProvider does this) before any add, insert or query. Delete and update
 * change nothing and return 0.
 */
package flc.ast.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The host's MediaStore for tests: rows of images and videos in an in-memory table, under the
 * "media" authority. install() registers it; addImage / addVideo add a row for a file.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Lives only in memory and is created in onCreate; rows are lost with the provider instance.
     */
    private SQLiteDatabase db;

    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // The shared storage it indexes is mounted, as on a device.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, _data TEXT,"
                + " _display_name TEXT, mime_type TEXT, date_modified INTEGER, duration INTEGER)");
        return true;
    }

    private static String kind(Uri uri) {
        return uri.getPathSegments().contains("video") ? "video" : "images";
    }

    public Uri addImage(File file) {
        return add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, 0);
    }

    public Uri addVideo(File file, long durationMs) {
        return add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, durationMs);
    }

    private Uri add(Uri uri, File file, long durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        // File times are in milliseconds while this column holds seconds, e.g. 1500 ms is stored
        // as 1.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Images get duration 0 from addImage, so only video rows carry a real length.
        values.put("duration", durationMs);
        return insert(uri, values);
    }

    /** Rows of one kind whose file is in the given folder. */
    public int count(Uri uri, File dir) {
        // The pattern dir + "/%" matches any path below the folder, files in its subfolders
        // included, since % also matches slashes.
        try (Cursor c = query(uri, null, "_data LIKE ?", new String[]{dir.getPath() + "/%"}, null)) {
            return c.getCount();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The caller's selection is wrapped in parentheses so an OR inside it cannot bypass the
        // kind filter.
        String where = "kind = ?" + (selection == null ? "" : " AND (" + selection + ")");
        String[] args = concat(kind(uri), selectionArgs == null ? new String[0] : selectionArgs);
        // A numeric last segment marks a single-item URI, e.g. .../images/media/7 selects _id 7;
        // its argument goes first because its placeholder now comes first in the where clause.
        if (uri.getLastPathSegment().matches("\\d+")) {
            where = "_id = ? AND " + where;
            args = concat(uri.getLastPathSegment(), args);
        }
        return db.query("media", projection, where, args, null, null, sortOrder);
    }

    /**
     * Returns a new array with first at index 0 and rest shifted by one; an empty rest gives a
     * one-element array.
     */
    private static String[] concat(String first, String[] rest) {
        String[] all = new String[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("kind", kind(uri));
        // The new row id is appended to the given URI, e.g. .../images/media/3, which query later
        // resolves by that id.
        return ContentUris.withAppendedId(uri, db.insert("media", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
