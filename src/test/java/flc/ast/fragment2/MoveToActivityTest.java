package flc.ast.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import app.gallery.AppPathConfig;
import cokm.gopua.den13.R;
import flc.ast.fragment2.adapter.CreateGalleryAdapter;

@RunWith(RobolectricTestRunner.class)
public class MoveToActivityTest {

    @Before
    public void noAlbumsYet() {
        // The album root is fixed once per test run: clear what earlier tests left there.
        FileUtils.deleteAllInDir(AppPathConfig.rootDir);
    }

    private static MoveToActivity open(ArrayList<SelectMediaEntity> files) {
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        MoveToActivity.open(caller, files);
        return Robolectric.buildActivity(MoveToActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void tappingAnAlbumMovesEveryFileIntoItUnderItsOwnName() throws Exception {
        new File(AppPathConfig.rootDir, "Home").mkdirs();
        AlbumTesting.writeFile(AppPathConfig.rootDir + "/Trip", "old.jpg", 1000);
        File photo = AlbumTesting.writeFile("DCIM", "photo.jpg", 1000);
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(photo.getPath());
        ArrayList<SelectMediaEntity> files = new ArrayList<>();
        files.add(entity);
        MoveToActivity activity = open(files);

        RecyclerView grid = activity.findViewById(R.id.rvCreate);
        CreateGalleryAdapter adapter = (CreateGalleryAdapter) grid.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNone).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int trip = adapter.getItem(0).name.equals("Trip") ? 0 : 1;
        View cell = grid.findViewHolderForAdapterPosition(trip).itemView;
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.ivMore).getVisibility());
        cell.performClick();

        assertFalse(photo.exists());
        assertTrue(new File(AppPathConfig.rootDir, "Trip/photo.jpg").exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNewAlbumDialogRefusesAnEmptyNameAndFollowsTheKeyboard() {
        MoveToActivity activity = open(new ArrayList<>());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNone).getVisibility());
        activity.findViewById(R.id.ivCreate).performClick();
        View dialog = activity.findViewById(R.id.rlDialog);
        activity.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入相册名称", AlbumTesting.toast());
        assertEquals(View.VISIBLE, dialog.getVisibility());

        // The keyboard covers the lower part of the window: the visible frame ends above the window's bottom.
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth(), height = decor.getHeight();
        decor.layout(0, 0, width, height * 2);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        RelativeLayout.LayoutParams box = (RelativeLayout.LayoutParams) activity.findViewById(R.id.llDialog).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, box.getRule(RelativeLayout.CENTER_IN_PARENT));
        decor.layout(0, 0, width, height);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        box = (RelativeLayout.LayoutParams) activity.findViewById(R.id.llDialog).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, box.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        ((EditText) activity.findViewById(R.id.etDir)).setText("New");
        activity.findViewById(R.id.tvConfirm).performClick();
        assertTrue(new File(AppPathConfig.rootDir, "New").isDirectory());
        assertEquals(View.GONE, dialog.getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvCreate)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNone).getVisibility());
    }
}
