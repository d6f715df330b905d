package core.app.feature.helper;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class BitmapSaver {
    /** Writes the bitmap as a PNG into the app's cache and returns the file. */
    public static File saveBitmap(Bitmap bitmap) {
        File file = new File(PathUtils.getExternalAppCachePath(), System.currentTimeMillis() + ".png");
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
        return file;
    }
}
