// Stand-in for the maker's image-edit library (not served): an image view that fits its bitmap.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {
    public enum DisplayType { FIT_TO_SCREEN }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        if (d != null) setImageMatrix(fitMatrix(d.getIntrinsicWidth(), d.getIntrinsicHeight()));
    }

    private Matrix fitMatrix(float w, float h) {
        Matrix m = new Matrix();
        if (w > 0 && h > 0 && getWidth() > 0) {
            m.setRectToRect(new RectF(0, 0, w, h), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        return m;
    }

    private Bitmap bitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        Bitmap b = bitmap();
        return b == null ? new Matrix() : fitMatrix(b.getWidth(), b.getHeight());
    }

    /** Where the bitmap lies in the view. */
    public RectF getBitmapRect() {
        Bitmap b = bitmap();
        if (b == null) return null;
        RectF r = new RectF(0, 0, b.getWidth(), b.getHeight());
        getImageViewMatrix().mapRect(r);
        return r;
    }
}
