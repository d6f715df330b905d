// Stand-in for the maker's image-edit library (not served): a text sticker drawn over the content,
// with a help box around it; a drag moves it, a tap focuses the linked EditText.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint();
    private String mText = "";
    private EditText mEditText;
    private boolean mShowHelpBox = true;
    private float mDx, mDy, mLastX, mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(getResources().getDisplayMetrics().density * 24);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2);
        mBoxPaint.setColor(Color.WHITE);
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) return;
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(mText, 0, mText.length(), bounds);
        float x = getWidth() / 2f - bounds.width() / 2f + mDx;
        float y = getHeight() / 2f + bounds.height() / 2f + mDy;
        canvas.drawText(mText, x, y, mTextPaint);
        if (mShowHelpBox) {
            bounds.offset((int) x, (int) y);
            bounds.inset(-8, -8);
            canvas.drawRect(bounds, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            mDx += e.getX() - mLastX;
            mDy += e.getY() - mLastY;
            invalidate();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            mShowHelpBox = true;
            if (mEditText != null) mEditText.requestFocus();
            invalidate();
        }
        mLastX = e.getX();
        mLastY = e.getY();
        return true;
    }
}
