package lib.common.core.util;

import android.app.Activity;

public class WindowUtils {
    /** Sets the decor view's system-UI flags (0x10: dark status-bar text). */
    public static void setFlags(Activity activity, int flags) {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
