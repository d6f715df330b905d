package lib.common.core.helper;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/** Keeps a screen's top bar clear of the status bar. */
public class StatusBarHelper {
    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    /** Gives the view a top padding of the status bar's height. */
    public void attach(Activity activity, View view) {
        view.setPadding(view.getPaddingLeft(), BarUtils.getStatusBarHeight(), view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
