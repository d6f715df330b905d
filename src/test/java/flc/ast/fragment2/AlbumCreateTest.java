/*
 * Robolectric tests for making a new album and the screens around it: the album form, the local
 * picker, the camera screen and the read-only folder view. Each activity is started the way its
 * caller starts it, usually from a recorded for-result intent. Each test then drives its views by
 * id and checks the folders under AppPathConfig.rootDir and the cover stored through
 * GalleryCoverUtils. Files get fixed modification times, so grouping by day and newest-first
 * ordering can be checked. The helpers dayGrid and tapCell reach into the nested per-day grids
 * that several screens share.
 */
package flc.ast.fragment2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;

import flc.ast.testing.FixedStorage;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import app.gallery.AppPathConfig;
import cokm.gopua.den13.R;
import flc.ast.testing.MediaStoreProvider;
import flc.ast.testing.Picker;
import lib.common.core.util.GalleryCoverUtils;

/** Create an album, fill it, take a picture, view a folder. */
@RunWith(RobolectricTestRunner.class)
public class AlbumCreateTest {
    /**
     * GregorianCalendar months are zero-based, so 4 is the fifth month. DAY1 and DAY2 are 45 hours
     * apart and fall on different calendar days, which is what the per-day grouping checks need.
     */
    static final long DAY1 = new GregorianCalendar(2024, 4, 1, 12, 0).getTimeInMillis();
    static final long DAY2 = new GregorianCalendar(2024, 4, 3, 9, 0).getTimeInMillis();

    /**
     * Each outer row holds a nested grid with the id rv. Idling the main looper first lets pending
     * layout passes run. Without that, findViewHolderForAdapterPosition can return null for a row
     * that is not laid out yet, and the chained call fails.
     */
    private static RecyclerView dayGrid(RecyclerView list, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv);
    }

    /**
     * Clicks one cell of one day's grid. Row and cell are both adapter positions, so the caller
     * must know the order the screen sorts into.
     */
    private static void tapCell(RecyclerView list, int row, int cell) {
        dayGrid(list, row).findViewHolderForAdapterPosition(cell).itemView.performClick();
    }

    /**
     * Writes straight into the album-name field, bypassing any keyboard, so the next button press
     * reads this text.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.etDir)).setText(text);
    }

    @Before
    public void grant() {
        // Runs before any activity is built so that the activities see the prepared storage.
        // Granting the camera and storage permissions up front keeps the screens from asking for
        // them during the test.
        FixedStorage.use();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void createsTheAlbumWithThePickedCover() throws Exception {
        // Flow: name the album, pick a cover from the system gallery (request 1001), then confirm.
        // The folder must appear and remember that file as its cover.
        AddGalleryActivity activity = Robolectric.setupActivity(AddGalleryActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        type(activity, "Trip");
        File picked = FixedStorage.file("Pictures", "picked.jpg", DAY1);
        activity.findViewById(R.id.ivLocalUp).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(1001, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ImageView other = activity.findViewById(R.id.ivSnapshot);
        // Picking from the gallery leaves the camera button's image as its layout resource.
        assertEquals(R.drawable.aapaizhao, shadowOf(other.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.ivConfirm).performClick();
        assertTrue(new File(AppPathConfig.rootDir, "Trip").isDirectory());
        assertEquals(picked.getPath(), GalleryCoverUtils.getCover(activity, "Trip", null));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNameIsRefusedThenAddPhotosHandsTheNameOnAndPassesItsResultOn() {
        AddGalleryActivity activity = Robolectric.setupActivity(AddGalleryActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.ivConfirm).performClick();
        assertEquals("请输入相册名称", Picker.toast());
        // Clears the recorded toasts so the next assertion can only pass on a toast from the
        // local-add click.
        ShadowToast.reset();
        activity.findViewById(R.id.ivLocalAdd).performClick();
        assertEquals("请输入相册名称", Picker.toast());
        // A refused click must start nothing.
        assertNull(shadow.getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());

        type(activity, "Food");
        activity.findViewById(R.id.ivLocalAdd).performClick();
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(AddLocalImageActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("Food", next.intent.getStringExtra("title"));
        // A null data intent is enough: only the result code is passed on.
        shadow.receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fillGroupsByDayNewestFirstAndCopiesOnlyTickedFiles() throws Exception {
        // Three media rows: two images on different days and a clip one hour (3600_000 ms) after
        // the later image, with a duration of 5000. The clip sits on the same day as fresh.jpg, so
        // that day's grid holds two cells.
        MediaStoreProvider store = MediaStoreProvider.install();
        File old = FixedStorage.file("DCIM", "old.jpg", DAY1);
        File fresh = FixedStorage.file("DCIM", "fresh.jpg", DAY2);
        store.addImage(old);
        store.addImage(fresh);
        store.addVideo(FixedStorage.file("DCIM", "clip.mp4", DAY2 + 3600_000), 5000);

        // The path extra names the file that should become the album's cover once the copy is
        // done.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLocalImageActivity.class)
                .putExtra("title", "Fill").putExtra("path", fresh.getPath());
        AddLocalImageActivity activity = Robolectric.buildActivity(AddLocalImageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Two rows, one per day. The later day comes first: its header starts with the later date,
        // and its grid holds the image and the clip.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView firstDate = ((android.view.View) dayGrid(list, 0).getParent()).findViewById(R.id.tvDate);
        assertTrue(firstDate.getText().toString().startsWith("2024年05月03日"));
        assertEquals(2, dayGrid(list, 0).getAdapter().getItemCount());
        assertEquals(1, dayGrid(list, 1).getAdapter().getItemCount());

        // Ticks the first cell of each day. Only fresh.jpg and old.jpg end up in the folder, so
        // the clip is not the first cell of its day.
        tapCell(list, 0, 0);
        tapCell(list, 1, 0);
        activity.findViewById(R.id.ivConfirm).performClick();
        String[] copied = new File(AppPathConfig.rootDir, "Fill").list();
        // File.list gives no fixed order, so the names are sorted before comparing.
        Arrays.sort(copied);
        assertEquals(Arrays.asList("fresh.jpg", "old.jpg"), Arrays.asList(copied));
        assertEquals(fresh.getPath(), GalleryCoverUtils.getCover(activity, "Fill", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aTakenPictureIsSavedAndItsPathBecomesTheCallersCover() throws Exception {
        AddGalleryActivity caller = Robolectric.setupActivity(AddGalleryActivity.class);
        type(caller, "Cover");
        caller.findViewById(R.id.ivSnapshot).performClick();
        ShadowActivity.IntentForResult start = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1000, start.requestCode);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, start.intent).setup().get();

        // A picture result as the camera engine makes it (its constructors are package-private).
        Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        PictureResult.Stub stub = stubMaker.newInstance();
        // Six arbitrary bytes. The saved file must contain exactly these bytes, read back at the
        // end.
        stub.data = new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9};
        Constructor<PictureResult> maker = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        maker.setAccessible(true);
        // Calls the activity's inner listener directly, as the camera engine would once a capture
        // ends.
        camera.new PictureListener().onPictureTaken(maker.newInstance(stub));
        // The saved result arrives only after idling the main looper, so the loop idles every 10
        // ms until the activity finishes. It gives up after 5000 ms, so a stuck save fails on the
        // assertions below instead of hanging the run.
        for (long end = System.currentTimeMillis() + 5000; !camera.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertArrayEquals(stub.data, Files.readAllBytes(new File(result.getStringExtra("path")).toPath()));

        // Returns the camera screen's own result intent to the form under the original request, as
        // the system would.
        shadowOf(caller).receiveResult(start.intent, Activity.RESULT_OK, result);
        caller.findViewById(R.id.ivConfirm).performClick();
        assertEquals(result.getStringExtra("path"), GalleryCoverUtils.getCover(caller, "Cover", null));
    }

    @Test
    public void theSwitchButtonTogglesBetweenBackAndFrontCamera() {
        // The view opens on the back camera, and each press of the switch button flips the facing.
        CameraActivity camera = Robolectric.setupActivity(CameraActivity.class);
        CameraView view = camera.findViewById(R.id.cameraView);
        assertEquals(Facing.BACK, view.getFacing());
        camera.findViewById(R.id.ivCameraSwitch).performClick();
        assertEquals(Facing.FRONT, view.getFacing());
        camera.findViewById(R.id.ivCameraSwitch).performClick();
        assertEquals(Facing.BACK, view.getFacing());
    }

    @Test
    public void aFolderShowsByDayNewestFirstAndATapOpensTheFile() throws Exception {
        // Three files in one folder: a.jpg on the earlier day, b.jpg and c.jpg one minute apart
        // (60_000 ms) on the later day.
        List<SelectMediaEntity> media = new ArrayList<>();
        for (File file : new File[]{FixedStorage.file("Camera", "a.jpg", DAY1), FixedStorage.file("Camera", "b.jpg", DAY2),
                FixedStorage.file("Camera", "c.jpg", DAY2 + 60_000)}) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(file.getPath());
            media.add(entity);
        }
        // The list is handed over through a static setter before the activity is built, because
        // the test expects the screen to show it as soon as setup ends.
        DirDetailActivity.setData(media);
        DirDetailActivity activity = Robolectric.setupActivity(DirDetailActivity.class);
        // The title is the name of the files' parent folder.
        assertEquals("Camera", ((TextView) activity.findViewById(R.id.tvDir)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, dayGrid(list, 0).getAdapter().getItemCount());
        assertEquals(1, dayGrid(list, 1).getAdapter().getItemCount());

        // Row 0 holds the later day's two files. Its cell 1 opens c.jpg (media index 2) through an
        // ACTION_VIEW intent that carries the file's Uri and the JPEG type.
        tapCell(list, 0, 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(UriUtils.file2Uri(new File(media.get(2).getPath())), view.getData());
        assertEquals("image/jpeg", view.getType());
    }
}
