// Stand-in for the maker's image-edit library (not served): the sticker layer over an image.
// Each sticker is drawn by its matrix (view coordinates) and can be dragged.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import photo.editor.core.model.StickerItem;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> mBank = new LinkedHashMap<>();
    private int mNextId;
    private StickerItem mDragged;
    private float mLastX, mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker at the centre, at most half the view wide; a null bitmap is ignored. */
    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) return;
        StickerItem item = new StickerItem(bitmap);
        float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        mBank.put(++mNextId, item);
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return mBank;
    }

    public void clearStickers() {
        mBank.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : mBank.values()) canvas.drawBitmap(item.bitmap, item.matrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDragged = null;
            List<StickerItem> items = new ArrayList<>(mBank.values());
            for (int i = items.size() - 1; i >= 0 && mDragged == null; i--) {
                Matrix inv = new Matrix();
                items.get(i).matrix.invert(inv);
                float[] p = {e.getX(), e.getY()};
                inv.mapPoints(p);
                Bitmap b = items.get(i).bitmap;
                if (p[0] >= 0 && p[1] >= 0 && p[0] < b.getWidth() && p[1] < b.getHeight()) mDragged = items.get(i);
            }
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && mDragged != null) {
            mDragged.matrix.postTranslate(e.getX() - mLastX, e.getY() - mLastY);
            invalidate();
        }
        mLastX = e.getX();
        mLastY = e.getY();
        return mDragged != null;
    }
}
