package app.splash.resume;

import android.app.Activity;
import android.content.Intent;

import app.common.lifecycle.callback.ActivityLifecycleBase;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.base.BaseSplashAcWithTerms;

public class ForegroundSplashRelauncher extends ActivityLifecycleBase {

    public Class<? extends Activity> splashClass;

    public long pausedAtMillis;

    @Override
    public void onForeground(Activity ac) {
        // Keeps only the splash's class, to relaunch it later. Until a splash has come to the
        // foreground, splashClass stays null and no relaunch happens.
        if (ac instanceof BaseSplashAcWithTerms) {
            splashClass = ac.getClass();
            return;
        }

        // Coming back to a web view page never relaunches the splash.
        if (ac instanceof BaseWebviewActivity) {
            return;
        }

        // Show the splash screen again when the app was in the background longer than the configured interval
        if (System.currentTimeMillis() - pausedAtMillis > AppConfigManager.getInstance().getSplashInterval() && splashClass != null) {
            Intent intent = new Intent(this, splashClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("backToForeground", true);
            ac.startActivity(intent);
        }
    }

    @Override
    public void markPaused() {
        pausedAtMillis = System.currentTimeMillis();
    }
}
