/*
 * Each method allocates a new ARGB_8888 bitmap big enough for both inputs and paints them into it
 * with a Canvas. The inputs themselves are not changed.
 */
package media.picker;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Joins two pictures into one new bitmap: one below the other, or side by side. */
public class PickResultParser {
    public static Bitmap joinVertical(Bitmap top, Bitmap bottom) {
        // Width is the wider input and height the sum: 100x50 above 80x30 gives 100x80, and the 20
        // px strip beside the narrower one stays transparent.
        Bitmap out = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()), top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(top, 0, 0, null);
        // The bottom picture starts at y equal to the top one's height, so the two touch without
        // overlap.
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return out;
    }

    public static Bitmap joinHorizontal(Bitmap left, Bitmap right) {
        Bitmap out = Bitmap.createBitmap(left.getWidth() + right.getWidth(), Math.max(left.getHeight(), right.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(left, 0, 0, null);
        // The right picture starts at x equal to the left one's width.
        canvas.drawBitmap(right, left.getWidth(), 0, null);
        return out;
    }
}
