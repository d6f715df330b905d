/*
 * Builds an AlertDialog with a title, a message and a confirm button that calls the XPopup confirm
 * listener. It adds the cancel button with its own listener unless hideCancel is set, then shows
 * the dialog.
 */
package core.basic.common.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {
    /** A confirm dialog; the cancel button is left out when hideCancel. */
    public static void showConfirm(Context context, String title, String content, String cancelText, String confirmText,
            OnConfirmListener confirmListener, DialogInterface.OnClickListener cancelListener, boolean hideCancel) {
        // confirmListener is read only when the confirm button is pressed, so it must be non-null
        // by then.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(confirmText, (dialog, which) -> confirmListener.onConfirm());
        if (!hideCancel) builder.setNegativeButton(cancelText, cancelListener);
        builder.show();
    }
}
