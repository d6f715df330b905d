/*
 * Robolectric tests of app start and the home screen. The splash leads to HomeActivity and
 * finishes itself. The app, acting as ForegroundSplashRelauncher, shows the splash again when an
 * activity resumes after a pause longer than the configured splash interval, but not after a
 * shorter pause and not on BaseWebviewActivity. The home screen keeps four tab fragments and
 * switches them by hiding and showing. setRbVisible hides or shows the bottom bar, and tvAdd
 * starts AddRecordActivity. Before each test, FixedStorage pins storage and both storage
 * permissions are granted, so no permission dialog gets in the way.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import app.splash.resume.ForegroundSplashRelauncher;
import cokm.gopua.den13.R;
import flc.ast.addrecord.AddRecordActivity;
import flc.ast.fragment2.Fragment2;
import flc.ast.testing.FixedStorage;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;

/** The start, the splash's return, and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The relaunch test casts this to ForegroundSplashRelauncher, so the app class under test must
     * implement it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        FixedStorage.use();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theSplashGoesOnToTheHomeScreen() {
        SplashAc splash = Robolectric.buildActivity(SplashAc.class).setup().get();
        // Two seconds of virtual main-looper time let the splash's delay elapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself, so Back from home cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashComesBackOnlyPastTheIntervalAndNeverOnAWebPage() {
        ForegroundSplashRelauncher relauncher = (ForegroundSplashRelauncher) app;
        Robolectric.buildActivity(SplashAc.class).setup();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Clears the starts made during setup, so later reads see only what a resume triggers.
        shadowOf(app).clearNextStartedActivities();
        long interval = AppConfigManager.getInstance().getSplashInterval();

        home.pause();
        // Writing the pause time directly fakes its age: with a 30 s interval the pause looks 15 s
        // old, shorter than the interval, so nothing is started.
        relauncher.pausedAtMillis = System.currentTimeMillis() - interval / 2;
        home.resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        home.pause();
        // Now the pause looks interval plus 1 s old, so the resume must start the splash, marked
        // by a true backToForeground extra.
        relauncher.pausedAtMillis = System.currentTimeMillis() - interval - 1000;
        home.resume();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAc.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("backToForeground", false));
        // A splash opened from the background finishes after its delay without starting anything,
        // which leaves the user on the screen they came back to.
        SplashAc back = Robolectric.buildActivity(SplashAc.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());

        // Even with the same long pause, a web page activity does not bring the splash back.
        ActivityController<BaseWebviewActivity> web = Robolectric.buildActivity(BaseWebviewActivity.class,
                new Intent().putExtra("url", "file:///android_asset/privacy.html")).setup();
        web.pause();
        relauncher.pausedAtMillis = System.currentTimeMillis() - interval - 1000;
        web.resume();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theTabsSwitchByHideAndShowAndTheButtonOpensANewRecord() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Fragment> tabs = home.getSupportFragmentManager().getFragments();
        // All four tab fragments exist from the start, and only the first is shown.
        assertEquals(4, tabs.size());
        assertFalse(tabs.get(0).isHidden());
        home.findViewById(R.id.rb2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After rb2, exactly the Fragment2 instance is shown and every other one is hidden, so
        // tabs are switched by hide/show rather than replaced.
        for (Fragment tab : tabs) assertEquals(!(tab instanceof Fragment2), tab.isHidden());

        home.setRbVisible(false);
        assertEquals(View.GONE, home.findViewById(R.id.llBottom).getVisibility());
        home.setRbVisible(true);
        home.findViewById(R.id.tvAdd).performClick();
        assertEquals(AddRecordActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
