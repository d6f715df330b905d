/*
 * Builds intents that hand work to other apps and starts them: it views a file with a MIME type
 * guessed from its name, picks an image for a result, and shares plain text through a chooser. The
 * three methods share no state, and each method stands alone.
 */
package lib.common.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.net.URLConnection;

public class FileOpenUtil {
    /** Shows a file in an app that views its kind. */
    public static void openFile(Context context, String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        // The read-grant flag lets the receiving app open the Uri that file2Uri builds; NEW_TASK
        // lets the context be a non-activity context such as an Application.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriUtils.file2Uri(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Lets the user pick an image; the answer comes to onActivityResult with requestCode. */
    public static void openGallery(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The NEW_TASK flag goes on the chooser intent, not the inner one, because the chooser is
        // what is actually started; a null title leaves the system's default heading.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
