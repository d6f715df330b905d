/*
 * Watches every layout pass of the view's tree and compares the window's visible bottom with the
 * root view's height. A gap bigger than a quarter of that height counts as a keyboard, and the
 * listener hears only changes of state.
 */
package app.gallery.support;

import android.graphics.Rect;
import android.view.View;

/** Tells when the soft keyboard shows or hides, from the window's visible frame. */
public class EditTextKeyboardHelper {
    public interface OnKeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }

    private OnKeyboardListener mListener;
    private boolean mShown;

    public EditTextKeyboardHelper(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            view.getWindowVisibleDisplayFrame(frame);
            int windowHeight = view.getRootView().getHeight();
            int keyboardHeight = windowHeight - frame.bottom;
            // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is above
            // 500, so the keyboard counts as shown; a bottom of 1900 gives 100, so it counts as
            // hidden.
            boolean shown = keyboardHeight > windowHeight / 4;
            // While no listener is set, mShown is not updated, so the first change seen after
            // setting one is still reported.
            if (shown == mShown || mListener == null) return;
            mShown = shown;
            if (shown) mListener.onKeyboardShow(keyboardHeight);
            else mListener.onKeyboardHide();
        });
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        mListener = listener;
    }
}
