package flc.ast.fragment2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cokm.gopua.den13.R;

/** Test helpers for the album screens: files on external storage, toasts, grid cells. */
final class AlbumTesting {
    /** dir: a folder under external storage, or an absolute path. */
    static File writeFile(String dir, String name, long modified) throws IOException {
        File file = new File(dir.startsWith("/") ? new File(dir) : new File(Environment.getExternalStorageDirectory(), dir), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(modified);
        return file;
    }

    /** The text of the latest toast (blankj's toasts carry it in their own view). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    /** The day grid of row `row` of a day-grouped list. */
    static RecyclerView dayGrid(RecyclerView list, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv);
    }

    static void tapCell(RecyclerView list, int row, int cell) {
        dayGrid(list, row).findViewHolderForAdapterPosition(cell).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
