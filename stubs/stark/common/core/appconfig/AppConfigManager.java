// Stand-in for the maker's app-config library (not served): the one setting the app reads, the
// background time after which the splash shows again, kept in shared preferences with a default.
package stark.common.core.appconfig;

import com.blankj.utilcode.util.SPUtils;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private static final long DEFAULT_SPLASH_INTERVAL = 30_000;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** In ms. */
    public long getSplashInterval() {
        return SPUtils.getInstance().getLong("splash_interval", DEFAULT_SPLASH_INTERVAL);
    }
}
