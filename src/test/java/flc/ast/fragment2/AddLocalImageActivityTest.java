package flc.ast.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.GregorianCalendar;

import app.gallery.AppPathConfig;
import cokm.gopua.den13.R;
import flc.ast.testing.MediaStoreProvider;
import lib.common.core.util.GalleryCoverUtils;

@RunWith(RobolectricTestRunner.class)
public class AddLocalImageActivityTest {
    static final long DAY1 = new GregorianCalendar(2024, 4, 1, 12, 0).getTimeInMillis();
    static final long DAY2 = new GregorianCalendar(2024, 4, 3, 9, 0).getTimeInMillis();

    @Test
    public void groupsByDayNewestFirstAndCopiesOnlyTickedFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreProvider store = MediaStoreProvider.install();
        File old = AlbumTesting.writeFile("DCIM", "old.jpg", DAY1);
        File fresh = AlbumTesting.writeFile("DCIM", "fresh.jpg", DAY2);
        File clip = AlbumTesting.writeFile("DCIM", "clip.mp4", DAY2 + 3600_000);
        store.addImage(old);
        store.addImage(fresh);
        store.addVideo(clip, 5000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLocalImageActivity.class)
                .putExtra("title", "Fill").putExtra("path", fresh.getPath());
        AddLocalImageActivity activity = Robolectric.buildActivity(AddLocalImageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView firstDate = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDate);
        assertTrue(firstDate.getText().toString().startsWith("2024年05月03日"));
        assertEquals(2, AlbumTesting.dayGrid(list, 0).getAdapter().getItemCount());
        assertEquals(1, AlbumTesting.dayGrid(list, 1).getAdapter().getItemCount());

        AlbumTesting.tapCell(list, 0, 0);
        AlbumTesting.tapCell(list, 1, 0);
        activity.findViewById(R.id.ivConfirm).performClick();

        String[] copied = new File(AppPathConfig.rootDir, "Fill").list();
        Arrays.sort(copied);
        assertEquals(Arrays.asList("fresh.jpg", "old.jpg"), Arrays.asList(copied));
        assertEquals(fresh.getPath(), GalleryCoverUtils.getCover(activity, "Fill", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
