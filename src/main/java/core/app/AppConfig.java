package core.app;

import com.blankj.utilcode.util.PathUtils;

public class AppConfig {
    /** The folder for made videos. */
    public static final String videoDir = PathUtils.getExternalAppMoviesPath();
}
