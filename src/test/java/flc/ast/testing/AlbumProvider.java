/*
 * Extends the in-memory MediaStore test provider so that a save-to-album flow can insert an image
 * row, open its file through openFile, write the picture, and have the test read it back with
 * saved(). Each insert decides the file path before delegating to the base table; openFile and
 * saved look that path up again through the inherited query.
 */
package flc.ast.testing;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The host's MediaStore as the album sees it: an inserted image row gets a file under Pictures
 * that openFile opens for writing, as save-to-album expects.
 */
public class AlbumProvider extends MediaStoreProvider {
    /**
     * Registers this class under the MediaStore authority, so any resolver call to that authority
     * in the test reaches it instead of the base provider.
     */
    public static AlbumProvider installAlbum() {
        return Robolectric.setupContentProvider(AlbumProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Builds a fresh row holding only the file path and display name, so any other columns the
        // caller sends are not stored.
        ContentValues row = new ContentValues();
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The Pictures folder must exist before openFile runs, because opening in a create mode
        // makes the file but not its parent folders.
        dir.mkdirs();
        // Keeps a caller-given path; otherwise the file goes under Pictures by display name, e.g.
        // "a.png" becomes <external storage>/Pictures/a.png.
        row.put(MediaStore.MediaColumns.DATA, values.containsKey(MediaStore.MediaColumns.DATA)
                ? values.getAsString(MediaStore.MediaColumns.DATA) : new File(dir, name).getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        return super.insert(uri, row);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The inherited query filters by the kind taken from the URI and, for a URI ending in a
        // number, by that row id.
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // parseMode turns the resolver's mode string into flags, e.g. "w" into write-only with
            // create and truncate.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** The pictures saved so far, oldest first. */
    public Bitmap[] saved() {
        // Sorting by the autoincrement _id gives insertion order; the images URI limits the result
        // to image rows.
        try (Cursor c = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA}, null, null, "_id")) {
            Bitmap[] out = new Bitmap[c.getCount()];
            // decodeFile gives null for a file that is missing or cannot be decoded, so such a
            // slot stays null.
            for (int i = 0; c.moveToNext(); i++) out[i] = BitmapFactory.decodeFile(c.getString(0));
            return out;
        }
    }
}
