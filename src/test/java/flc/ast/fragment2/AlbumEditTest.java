/*
 * Robolectric tests for changing existing albums: moving files into an album, creating an album
 * from the move screen, and renaming an album or changing its cover on the info screen. A bare
 * FragmentActivity acts as the caller. Each screen's static open method launches for result from
 * it, and started() builds the real activity from the intent just recorded. The @Before step
 * empties the album root, so each test sees only the folders it creates.
 */
package flc.ast.fragment2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;

import flc.ast.testing.FixedStorage;
import flc.ast.testing.Picker;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import app.gallery.AppPathConfig;
import cokm.gopua.den13.R;
import flc.ast.fragment2.adapter.CreateGalleryAdapter;
import lib.common.core.util.GalleryCoverUtils;

/** Move to an album, album info. */
@RunWith(RobolectricTestRunner.class)
public class AlbumEditTest {
    /**
     * Launcher only. Every open(...) call records its intent on this activity's shadow.
     */
    private FragmentActivity caller;

    @Before
    public void noAlbumsYet() {
        FixedStorage.use();
        // The album root is fixed once per test run: clear what earlier tests left there.
        FileUtils.deleteAllInDir(AppPathConfig.rootDir);
        caller = Robolectric.setupActivity(FragmentActivity.class);
    }

    /**
     * Takes the next for-result intent the caller started, so it must follow an open(...) call
     * directly. With nothing recorded, the .intent access fails.
     */
    private <T extends Activity> T started(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Clicks the ids in the order given, for example a button that opens a dialog followed by one
     * inside it.
     */
    private static void click(Activity activity, int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
    }

    /**
     * The dialog box's RelativeLayout rules show where it sits: centred or pinned to the bottom.
     */
    private static RelativeLayout.LayoutParams dialogBox(Activity activity) {
        return (RelativeLayout.LayoutParams) activity.findViewById(R.id.llDialog).getLayoutParams();
    }

    @Test
    public void tappingAnAlbumMovesEveryFileIntoItUnderItsOwnName() throws Exception {
        // Two albums: Home is empty, and Trip already holds old.jpg. The file to move lives
        // outside the album root.
        new File(AppPathConfig.rootDir, "Home").mkdirs();
        FixedStorage.file(AppPathConfig.rootDir + "/Trip", "old.jpg", 1000);
        File photo = FixedStorage.file("DCIM", "photo.jpg", 1000);
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(photo.getPath());
        ArrayList<SelectMediaEntity> files = new ArrayList<>();
        files.add(entity);
        MoveToActivity.open(caller, files);
        MoveToActivity activity = started(MoveToActivity.class);

        RecyclerView grid = activity.findViewById(R.id.rvCreate);
        CreateGalleryAdapter adapter = (CreateGalleryAdapter) grid.getAdapter();
        // One cell per album folder, and the empty-list hint is hidden.
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNone).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The order of the two albums is not assumed: Trip's position is looked up by name.
        View cell = grid.findViewHolderForAdapterPosition(adapter.getItem(0).name.equals("Trip") ? 0 : 1).itemView;
        // This grid hides the per-album more button.
        assertEquals(View.INVISIBLE, cell.findViewById(R.id.ivMore).getVisibility());
        cell.performClick();

        // A move, not a copy: the source disappears and the file keeps its name inside Trip.
        assertFalse(photo.exists());
        assertTrue(new File(AppPathConfig.rootDir, "Trip/photo.jpg").exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNewAlbumDialogRefusesAnEmptyNameAndFollowsTheKeyboard() {
        // No files and no albums: the empty hint shows, and an empty name in the new-album dialog
        // gives a toast and keeps the dialog open.
        MoveToActivity.open(caller, new ArrayList<>());
        MoveToActivity activity = started(MoveToActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNone).getVisibility());
        click(activity, R.id.ivCreate, R.id.tvConfirm);
        assertEquals("请输入相册名称", Picker.toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlDialog).getVisibility());

        // The keyboard covers the window's lower part: the visible frame ends above the window's bottom.
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth(), height = decor.getHeight();
        // Laying the decor out at twice its height makes the window taller than the visible frame,
        // and the global-layout callback then centres the box. Back at the normal height, the box
        // is aligned to the bottom.
        decor.layout(0, 0, width, height * 2);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(RelativeLayout.TRUE, dialogBox(activity).getRule(RelativeLayout.CENTER_IN_PARENT));
        decor.layout(0, 0, width, height);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(RelativeLayout.TRUE, dialogBox(activity).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        ((EditText) activity.findViewById(R.id.etDir)).setText("New");
        click(activity, R.id.tvConfirm);
        assertTrue(new File(AppPathConfig.rootDir, "New").isDirectory());
        assertEquals(View.GONE, activity.findViewById(R.id.rlDialog).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvCreate)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNone).getVisibility());
    }

    /**
     * Creates the album folder with a cover.jpg inside, records that file as the album's cover,
     * then opens the info screen on it.
     */
    private UpdateGalleryInfoActivity openInfo(String album) throws Exception {
        File cover = FixedStorage.file(AppPathConfig.rootDir + "/" + album, "cover.jpg", 1000);
        GalleryCoverUtils.setCover(caller, album, cover.getPath());
        UpdateGalleryInfoActivity.open(caller, album);
        return started(UpdateGalleryInfoActivity.class);
    }

    /**
     * rl1 opens the rename dialog and tvConfirm submits the typed name.
     */
    private static void rename(Activity activity, String name) {
        click(activity, R.id.rl1);
        ((EditText) activity.findViewById(R.id.etDir)).setText(name);
        click(activity, R.id.tvConfirm);
    }

    @Test
    public void aRenameMovesTheFolderAndItsCoverToTheNewName() throws Exception {
        UpdateGalleryInfoActivity activity = openInfo("Old");
        TextView name = activity.findViewById(R.id.tvGalleryName);
        assertEquals("Old", name.getText().toString());
        // An empty name closes the dialog and leaves the shown name as it was.
        rename(activity, "");
        assertEquals("Old", name.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rlDialog).getVisibility());
        rename(activity, "New");
        assertEquals("New", name.getText().toString());

        // The folder moves only when ivBack is pressed. The new name keeps the stored cover path
        // string, still under Old, and the old name no longer has a cover entry.
        click(activity, R.id.ivBack);
        assertFalse(new File(AppPathConfig.rootDir, "Old").exists());
        assertTrue(new File(AppPathConfig.rootDir, "New/cover.jpg").exists());
        assertEquals(AppPathConfig.rootDir + "/Old/cover.jpg", GalleryCoverUtils.getCover(activity, "New", null));
        assertNull(GalleryCoverUtils.getCover(activity, "Old", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCoverChooserTakesACameraOrGalleryPictureAndBackStoresIt() throws Exception {
        UpdateGalleryInfoActivity activity = openInfo("Sea");
        ShadowActivity shadow = shadowOf(activity);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity, R.id.rl2, R.id.tv1);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1000, camera.requestCode);
        assertEquals(View.GONE, activity.findViewById(R.id.rlDialog2).getVisibility());
        click(activity, R.id.rl2, R.id.tv3);
        assertEquals(View.GONE, activity.findViewById(R.id.rlDialog2).getVisibility());
        assertNull(shadow.getNextStartedActivityForResult());

        File picked = FixedStorage.file("Pictures", "sea.jpg", 1000);
        click(activity, R.id.rl2, R.id.tv2);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(1001, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        click(activity, R.id.ivBack);
        assertEquals(picked.getPath(), GalleryCoverUtils.getCover(activity, "Sea", null));
        assertTrue(new File(AppPathConfig.rootDir, "Sea").isDirectory());
    }
}
