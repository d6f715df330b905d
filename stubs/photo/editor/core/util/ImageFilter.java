// Stand-in for the maker's photo-editor core (not served): brightness, contrast and hue of a bitmap.
package photo.editor.core.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ImageFilter {
    /** brightness and contrast are factors (1 = unchanged), hue is a rotation in degrees. */
    public static Bitmap adjust(Bitmap src, float brightness, float contrast, float hue) {
        if (src == null) return null;
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(brightness, brightness, brightness, 1);
        float t = 128 * (1 - contrast);
        cm.postConcat(new ColorMatrix(new float[]{contrast, 0, 0, 0, t, 0, contrast, 0, 0, t, 0, 0, contrast, 0, t, 0, 0, 0, 1, 0}));
        ColorMatrix rot = new ColorMatrix();
        for (int axis = 0; axis < 3; axis++) {
            ColorMatrix r = new ColorMatrix();
            r.setRotate(axis, hue);
            rot.postConcat(r);
        }
        cm.postConcat(rot);
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
