/*
 * Turns the Uri in a picker's result intent into a file path. It tries the file scheme first, then
 * the media store's data column, then a Uri-to-File conversion, and returns null when the intent
 * or Uri is missing or nothing works.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class PickResultParser {
    /** The file path of the image that a picker returned. */
    public static String getPathFromIntent(Intent data, Context context) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // A query that throws a RuntimeException falls through to the conversion below instead of
        // escaping.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getPath();
    }
}
