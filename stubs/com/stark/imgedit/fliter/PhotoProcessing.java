// Stand-in for the maker's image-edit library (not served): the preset filters 1..12, in the
// order R.array.filters names them, applied to the pixels of a mutable bitmap.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    public static Bitmap applyFilter(Bitmap bitmap, int filter) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float[] o;
            switch (filter) {
                case 1: o = new float[]{y, y, y}; break; // black and white
                case 2: o = new float[]{.393f * r + .769f * g + .189f * b, .349f * r + .686f * g + .168f * b, .272f * r + .534f * g + .131f * b}; break; // sepia
                case 3: o = new float[]{255 - r, 255 - g, 255 - b}; break; // negative
                case 4: o = new float[]{r + 30, g + 10, b - 30}; break; // warm
                case 5: o = new float[]{r - 30, g + 5, b + 30}; break; // cold
                case 6: o = new float[]{r + 40, g + 40, b + 40}; break; // bright
                case 7: o = new float[]{r * .7f, g * .7f, b * .7f}; break; // dark
                case 8: o = new float[]{y + (r - y) * 1.6f, y + (g - y) * 1.6f, y + (b - y) * 1.6f}; break; // vivid
                case 9: o = new float[]{(y + (r - y) * .4f) * .8f + 40, (y + (g - y) * .4f) * .8f + 40, (y + (b - y) * .4f) * .8f + 40}; break; // faded
                case 10: o = new float[]{r * 1.3f + 20, g, b}; break; // red
                case 11: o = new float[]{r, g * 1.3f + 20, b}; break; // green
                case 12: o = new float[]{r, g, b * 1.3f + 20}; break; // blue
                default: return bitmap;
            }
            px[i] = (c & 0xff000000) | clamp(o[0]) << 16 | clamp(o[1]) << 8 | clamp(o[2]);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
