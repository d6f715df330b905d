package lib.common.core.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtils {
    /** A Uri to play a local file. */
    public static Uri getUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
