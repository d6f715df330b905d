/*
 * Formatting helpers: a millisecond time turned into text by a SimpleDateFormat pattern in the
 * default locale, the current time formatted the same way, and a duration shown as minutes and
 * seconds.
 */
package lib.common.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatNow(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** A play time as "mm:ss". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        // Minutes do not wrap at an hour: 3,725,000 ms is 3725 s, which prints as "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
