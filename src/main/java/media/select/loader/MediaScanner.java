/*
 * Lists the device's pictures and videos from MediaStore's external tables as SelectMediaEntity
 * objects. scan() picks the tables by Kind and lets query() append to one shared list. query()
 * reads the file path, plus the duration for videos. It drops rows without a path or whose file no
 * longer exists.
 */
package media.select.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.select.config.MediaSource;

/** The device's images and videos, from MediaStore. */
public class MediaScanner {
    public static List<SelectMediaEntity> scan(Context context, MediaSource.Kind kind) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // ALL and PHOTO query images, and ALL and VIDEO query videos. The two groups are appended
        // one after the other, not merged by date, so for ALL every image comes before every
        // video.
        if (kind != MediaSource.Kind.VIDEO) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, list);
        }
        if (kind != MediaSource.Kind.PHOTO) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, list);
        }
        return list;
    }

    private static void query(Context context, Uri uri, MediaType.Type type, List<SelectMediaEntity> out) {
        // Column 0 is the file path in both cases; only videos get a second column, and the length
        // check further down relies on that.
        String[] columns = type == MediaType.Type.VIDEO
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        // Each table is sorted newest-modified first; try-with-resources closes the cursor, and a
        // null cursor is skipped by the loop's check.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // MediaStore rows can outlive their files, so rows whose path is missing on disk
                // are left out.
                if (path == null || !new File(path).exists()) continue;
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(path);
                entity.setType(type);
                // Only the video column list has a second entry, so only videos carry a duration.
                if (columns.length > 1) entity.setDuration(cursor.getLong(1));
                out.add(entity);
            }
        }
    }
}
