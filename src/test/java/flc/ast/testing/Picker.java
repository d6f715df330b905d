/*
 * Helpers for tests of media-picking screens: they create image and video files with set
 * modification times, run pending main-thread work, force a full-size layout so RecyclerView rows
 * exist, and tap either the picker's cell for a file or a view in a list row. layout runs before
 * each lookup because findViewHolderForAdapterPosition only returns rows that have been laid out.
 */
package flc.ast.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.List;

import cokm.gopua.den13.R;

/** Media files for tests, taps on list rows and the picker's cells, the latest toast. */
public class Picker {
    public static File image(String name, long modified) throws Exception {
        // A 4x4 PNG, left half 0xFF0000FF and right half 0xFFFF0000, written by Images.png into
        // the app's external files folder.
        File file = new File(Images.png(name, 4, 4, 0xFF0000FF, 2, 0xFFFF0000));
        // Sets the time after writing, since writing the file would otherwise leave it at the
        // current time.
        file.setLastModified(modified);
        return file;
    }

    /** A one-second video made by the host's ffmpeg. */
    public static File video(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Needs an ffmpeg executable on the host's PATH; the file goes to the root of external
        // storage.
        new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=size=64x48:rate=10:duration=1", "-pix_fmt", "yuv420p", file.getPath()).start().waitFor();
        file.setLastModified(modified);
        return file;
    }

    public static String toast() {
        // Runs pending main-thread work first, so a toast posted from a callback is shown before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Images.toast();
    }

    public static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // A 1080 x 4000 exact size makes the lists tall enough that many rows are bound and laid
        // out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** Taps the picker's cell of the file. */
    public static void tap(Activity picker, File file) {
        layout(picker);
        // Each row of the outer list holds a nested RecyclerView with the same id, whose adapter
        // data are the picker's media entries.
        RecyclerView days = picker.findViewById(R.id.rv);
        for (int d = 0; d < days.getChildCount(); d++) {
            RecyclerView grid = days.getChildAt(d).findViewById(R.id.rv);
            List<?> cells = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
            for (int i = 0; i < cells.size(); i++) {
                // Matches by exact path string, so the file must be given with the same path the
                // picker stored.
                if (((SelectMediaEntity) cells.get(i)).getPath().equals(file.getPath())) {
                    grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no cell for " + file);
    }

    /** Taps a view (by id; 0: the row itself) of a list's row. */
    public static void tapRow(Activity activity, RecyclerView list, int position, int id) {
        layout(activity);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Lays out again so views changed by the click are measured before the test inspects them.
        layout(activity);
    }
}
