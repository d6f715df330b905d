package lib.common.core.util;

import android.app.Activity;

public class WindowUtils {
    /** Sets the decor view's system-UI flags, the View.SYSTEM_UI_FLAG_* values. */
    public static void setFlags(Activity activity, int flags) {
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
