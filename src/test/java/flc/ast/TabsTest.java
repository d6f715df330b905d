/*
 * Robolectric tests that drive HomeActivity's four tabs over a fake storage and MediaStore. setUp
 * pins and empties storage, grants storage permissions, and installs MediaStoreProvider, so the
 * tabs' queries see only what each test adds. tab() builds the home screen once per test, clicks a
 * radio button, lays the screen out, and returns the view of the one shown fragment. The tests
 * cover the timeline's day order, kind filter and file opening; the albums tab's folders, created
 * albums and album deletion; a tool tile's picker extras; and editing and deleting saved records.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.model.RecordItem;
import app.gallery.AppPathConfig;
import app.gallery.support.CreateDirModel;
import cokm.gopua.den13.R;
import flc.ast.addrecord.AddRecordDetailActivity;
import flc.ast.fragment2.CreateDirDetailActivity;
import flc.ast.fragment2.DirDetailActivity;
import flc.ast.fragment3.GallerySelectActivity;
import flc.ast.testing.FixedStorage;
import flc.ast.testing.MediaStoreProvider;
import flc.ast.testing.Picker;
import lib.common.core.util.GalleryCoverUtils;

/** The four tabs, driven from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * DAY is 86,400,000 ms; NOW is read once at class load, so every file a test creates shares
     * one base time.
     */
    private static final long DAY = 24 * 3600 * 1000L, NOW = System.currentTimeMillis();
    private MediaStoreProvider media;
    private HomeActivity home;

    @Before
    public void setUp() {
        File storage = FixedStorage.use();
        // Files left by earlier tests are deleted, so counts start from zero.
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(storage);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        media = MediaStoreProvider.install();
    }

    private View tab(int radio) {
        // Built only on the first call; later calls reuse the same activity, so tab switches
        // happen within one home screen.
        home = home != null ? home : Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(radio).performClick();
        Picker.layout(home);
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            // Tabs switch by hide/show, so the one non-hidden fragment is the current tab; an
            // AssertionError means none is shown.
            if (!tab.isHidden()) return tab.requireView();
        }
        throw new AssertionError();
    }

    /**
     * The adapter's items are days, each a list of entities; flattening them keeps display order
     * and keeps only file names.
     */
    private static List<String> paths(RecyclerView days) {
        List<String> paths = new ArrayList<>();
        for (Object day : ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData()) {
            for (SelectMediaEntity entity : (List<SelectMediaEntity>) day) paths.add(new File(entity.getPath()).getName());
        }
        return paths;
    }

    private String started() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Implicit intents such as ACTION_VIEW have no component, so their action is returned in
        // place of a class name.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void theTimelineShowsEveryDayNewestFirstFiltersByKindAndOpensAFile() throws Exception {
        // new.png is taken now, clip.mp4 a day ago and old.png three days ago, so newest-first
        // order mixes the video in between the two images.
        media.addImage(FixedStorage.file("DCIM", "old.png", NOW - 3 * DAY));
        media.addImage(FixedStorage.file("DCIM", "new.png", NOW));
        media.addVideo(FixedStorage.file("Movies", "clip.mp4", NOW - DAY), 1000);
        View timeline = tab(R.id.rb1);
        RecyclerView days = timeline.findViewById(R.id.rv);
        assertEquals(Arrays.asList("new.png", "clip.mp4", "old.png"), paths(days));

        // The type button opens the filter dialog and hides the bottom bar while it is open.
        timeline.findViewById(R.id.ivType).performClick();
        assertEquals(View.VISIBLE, timeline.findViewById(R.id.rlDialog).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llBottom).getVisibility());
        // iv3 keeps only videos: one file is left, the dialog closes, and iv3 changes to the
        // aajinkansp picture.
        timeline.findViewById(R.id.iv3).performClick();
        assertEquals(Arrays.asList("clip.mp4"), paths(days));
        assertEquals(View.GONE, timeline.findViewById(R.id.rlDialog).getVisibility());
        assertEquals(R.drawable.aajinkansp, shadowOf(((android.widget.ImageView) timeline.findViewById(R.id.iv3)).getDrawable()).getCreatedFromResId());

        // Laid out again after filtering, so the day rows have view holders to reach.
        Picker.layout(home);
        // Each day row has its own grid; tapping its first tile must start an ACTION_VIEW intent.
        RecyclerView grid = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Intent.ACTION_VIEW, started());

        // Leaving the tab and coming back shows all three files again, so the filter does not
        // outlast a return to the tab.
        tab(R.id.rb2);
        tab(R.id.rb1);
        assertEquals(3, paths(days).size());
    }

    @Test
    public void theAlbumsTabListsFoldersAndAlbumsAndDeletesAnAlbum() throws Exception {
        // Two MediaStore images in two folders give two folder rows. Under rootDir, Trip holds a
        // file and Home is empty, which gives two created albums. Trip's file is not added to
        // MediaStore, so it does not add a folder.
        media.addImage(FixedStorage.file("DCIM", "a.png", NOW));
        media.addImage(FixedStorage.file("Download", "b.png", NOW));
        FixedStorage.file(AppPathConfig.rootDir + "/Trip", "t.png", NOW);
        new File(AppPathConfig.rootDir, "Home").mkdirs();
        View albums = tab(R.id.rb2);
        RecyclerView folders = albums.findViewById(R.id.rv);
        assertEquals(2, folders.getAdapter().getItemCount());
        RecyclerView grid = albums.findViewById(R.id.rvCreate);
        BaseQuickAdapter<CreateDirModel, ?> adapter = (BaseQuickAdapter<CreateDirModel, ?>) grid.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.GONE, albums.findViewById(R.id.tvNone).getVisibility());

        Picker.tapRow(home, folders, 0, 0);
        assertEquals(DirDetailActivity.class.getName(), started());
        // The order of albums is not fixed, so Trip's row is found by name.
        int trip = adapter.getItem(0).name.equals("Trip") ? 0 : 1;
        Picker.tapRow(home, grid, trip, 0);
        assertEquals(CreateDirDetailActivity.class.getName(), started());

        // The row's more button opens the dialog, and tv2 deletes Trip's folder from disk and its
        // row. That leaves only Home and shows the bottom bar again.
        Picker.tapRow(home, grid, trip, R.id.ivMore);
        assertEquals(View.VISIBLE, albums.findViewById(R.id.rlDialog).getVisibility());
        albums.findViewById(R.id.tv2).performClick();
        assertFalse(new File(AppPathConfig.rootDir, "Trip").exists());
        assertEquals(1, adapter.getItemCount());
        assertEquals("Home", adapter.getItem(0).name);
        assertEquals(View.VISIBLE, home.findViewById(R.id.llBottom).getVisibility());
    }

    @Test
    public void aToolTileOpensThePickerWithItsModeLimitsAndTool() {
        // The second tool tile must open the image picker with a maximum of 10, a minimum of 2,
        // and pos 5.
        View tools = tab(R.id.rb3);
        tools.findViewById(R.id.tv2).performClick();
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(GallerySelectActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(GallerySelectActivity.IMAGE, picker.getIntExtra("mode", -1));
        assertEquals(10, picker.getIntExtra("sizeMax", -1));
        assertEquals(2, picker.getIntExtra("sizeMin", -1));
        assertEquals(5, picker.getIntExtra("pos", -1));
    }

    /**
     * A record with a video has no image paths; one without a video gets a single image path. Both
     * use NOW as their time.
     */
    private static RecordItem record(String content, String video) {
        RecordItem item = new RecordItem();
        item.time = NOW;
        item.content = content;
        item.videoPath = video;
        item.imagePaths = video == null ? Arrays.asList("/sdcard/p.png") : null;
        return item;
    }

    @Test
    public void anEditedRecordReplacesItsRowAndADeletedOneGoes() {
        // The anonymous TypeToken keeps the generic List<RecordItem>, and since the storage key
        // comes from the Type's text, this save and the loads below use the same entry.
        java.lang.reflect.Type type = new TypeToken<List<RecordItem>>() {
        }.getType();
        // Saved before the tab is first built, so its first load already finds both records.
        GalleryCoverUtils.save(RuntimeEnvironment.getApplication(), Arrays.asList(record("first", null), record("second", "/sdcard/v.mp4")), type);
        View records = tab(R.id.rb4);
        RecyclerView list = records.findViewById(R.id.rv);
        assertEquals(2, list.getAdapter().getItemCount());

        // The play button on the video record, row 1, opens it with ACTION_VIEW.
        Picker.tapRow(home, list, 1, R.id.ivPlay);
        assertEquals(Intent.ACTION_VIEW, started());
        // The edit button opens a second dialog, and its tv1 starts AddRecordDetailActivity for a
        // result.
        Picker.tapRow(home, list, 0, R.id.ivEdit);
        assertEquals(View.VISIBLE, records.findViewById(R.id.rlDialog2).getVisibility());
        records.findViewById(R.id.tv1).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AddRecordDetailActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Robolectric does not return results by itself, so RESULT_OK with a new "model" is handed
        // back by hand; row 0 is replaced and stored, while row 1 stays as it was.
        shadowOf(home).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("model", record("edited", null)));
        shadowOf(Looper.getMainLooper()).idle();
        List<RecordItem> saved = GalleryCoverUtils.load(home, type);
        assertEquals("edited", saved.get(0).content);
        assertEquals("second", saved.get(1).content);

        // tv2 in the same dialog deletes row 1 both from storage and from the list.
        Picker.tapRow(home, list, 1, R.id.ivEdit);
        records.findViewById(R.id.tv2).performClick();
        saved = GalleryCoverUtils.load(home, type);
        assertEquals(1, saved.size());
        assertEquals("edited", saved.get(0).content);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
