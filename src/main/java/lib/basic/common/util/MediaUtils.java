/*
 * Publishes a local file to shared media: it copies the file into a public Movies or Pictures
 * folder, then inserts a MediaStore row that points at the copy.
 */
package lib.basic.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.net.URLConnection;

public class MediaUtils {
    /**
     * Copies the file into the shared gallery (Pictures or Movies by its kind), has it indexed and
     * returns its Uri; null when either step fails.
     */
    public static Uri queryUri(Context context, String path) {
        File src = new File(path);
        String mime = URLConnection.guessContentTypeFromName(src.getName());
        // The type is guessed from the file name alone. An unknown extension gives null, which is
        // treated as an image and goes to Pictures.
        boolean video = mime != null && mime.startsWith("video");
        File dir = Environment.getExternalStoragePublicDirectory(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        // The millisecond prefix keeps repeated saves apart. For example, "clip.mp4" becomes the
        // current time in milliseconds, an underscore, then "clip.mp4".
        File dest = new File(dir, System.currentTimeMillis() + "_" + src.getName());
        // A missing source, a directory, or a failed copy returns null before anything is
        // inserted.
        if (!src.isFile() || !FileUtils.copy(src, dest)) return null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, dest.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, dest.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // DATE_MODIFIED is stored in seconds, so the milliseconds from lastModified are divided by
        // 1000.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dest.lastModified() / 1000);
        try {
            return context.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
