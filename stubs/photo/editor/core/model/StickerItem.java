// Stand-in for the maker's photo-editor core (not served): one sticker, placed by its matrix
// (sticker pixels to view coordinates).
package photo.editor.core.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
