/*
 * Builds one folder path by joining the external storage root and the app's name with a slash.
 */
package app.gallery;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;

public class AppPathConfig {
    /** The albums' root folder. */
    public static final String rootDir = PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName();
}
