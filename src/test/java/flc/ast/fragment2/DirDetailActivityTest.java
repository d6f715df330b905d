package flc.ast.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cokm.gopua.den13.R;

@RunWith(RobolectricTestRunner.class)
public class DirDetailActivityTest {

    private static SelectMediaEntity entity(File file) {
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(file.getPath());
        entity.setType(MediaType.Type.IMAGE);
        return entity;
    }

    @Test
    public void showsTheFolderByDayNewestFirstAndATapOpensTheFile() throws Exception {
        List<SelectMediaEntity> media = new ArrayList<>();
        media.add(entity(AlbumTesting.writeFile("Camera", "a.jpg", AddLocalImageActivityTest.DAY1)));
        media.add(entity(AlbumTesting.writeFile("Camera", "b.jpg", AddLocalImageActivityTest.DAY2)));
        File newest = AlbumTesting.writeFile("Camera", "c.jpg", AddLocalImageActivityTest.DAY2 + 60_000);
        media.add(entity(newest));
        DirDetailActivity.setData(media);

        DirDetailActivity activity = Robolectric.buildActivity(DirDetailActivity.class).setup().get();
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.tvDir)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, AlbumTesting.dayGrid(list, 0).getAdapter().getItemCount());
        assertEquals(1, AlbumTesting.dayGrid(list, 1).getAdapter().getItemCount());

        AlbumTesting.tapCell(list, 0, 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(UriUtils.file2Uri(newest), view.getData());
        assertTrue(view.getType().startsWith("image/"));
    }
}
