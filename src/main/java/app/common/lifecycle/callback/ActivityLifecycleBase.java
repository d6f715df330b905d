/*
 * Registers the application as its own activity lifecycle listener and turns two callbacks into
 * hooks for a subclass: a resume calls onForeground with that activity, and a pause calls
 * markPaused. The other callbacks do nothing.
 */
package app.common.lifecycle.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The application, told when an activity comes to the front and when it leaves. */
public abstract class ActivityLifecycleBase extends Application implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration is what makes the framework call the callbacks below for every
        // activity of the app.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Called on each resume of any activity, so also when moving between the app's own screens,
     * not only on return from the background.
     */
    public abstract void onForeground(Activity activity);

    public abstract void markPaused();

    @Override
    public void onActivityResumed(Activity activity) {
        onForeground(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        markPaused();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
