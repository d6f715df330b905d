/*
 * Keeps two kinds of strings in one private SharedPreferences file: an album's cover path under
 * "cover_" plus the album name, and any object as Gson JSON under "data_" plus the Type's
 * toString. Writes use apply, so the next read in the same process already sees them. A save and
 * its load reach the same entry only when their Types print the same text.
 */
package lib.common.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Album covers and saved objects (as Gson JSON), kept in shared preferences. */
public class GalleryCoverUtils {
    private static final String PREFS = "gallery_cover";
    private static final String COVER = "cover_";
    private static final String DATA = "data_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setCover(Context context, String album, String path) {
        prefs(context).edit().putString(COVER + album, path).apply();
    }

    public static String getCover(Context context, String album, String def) {
        // When no cover was ever set for this album, or it was removed, the caller's def comes
        // back.
        return prefs(context).getString(COVER + album, def);
    }

    public static void removeCover(Context context, String album) {
        prefs(context).edit().remove(COVER + album).apply();
    }

    public static void save(Context context, Object data, Type type) {
        // The key is built from the Type's toString, so two different Type objects with the same
        // text share one entry, and a new save replaces the old JSON.
        prefs(context).edit().putString(DATA + type, new Gson().toJson(data, type)).apply();
    }

    public static <T> T load(Context context, Type type) {
        // With nothing saved, getString gives null and Gson turns a null string into null, so
        // callers get null rather than an empty object.
        return new Gson().fromJson(prefs(context).getString(DATA + type, null), type);
    }
}
