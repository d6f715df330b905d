/*
 * Robolectric tests for one album's detail screen, reached the way a user reaches it: the albums
 * tab of HomeActivity, then a tap on the first album. The tests create files inside an album
 * folder, with modification times a day apart, before opening it. They then check the photo count
 * text, the select mode toggled by ivEdit, and that deleting ticked files removes only those and
 * reloads the list grouped by day.
 */
package flc.ast.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.gallery.AppPathConfig;
import cokm.gopua.den13.R;
import flc.ast.HomeActivity;
import flc.ast.testing.FixedStorage;
import flc.ast.testing.MediaStoreProvider;
import flc.ast.testing.Picker;

/** An album's detail, opened from the albums tab. */
@RunWith(RobolectricTestRunner.class)
public class CreateDirDetailActivityTest {
    /**
     * Taken once when the class loads. Offsets of one day (86_400_000 ms) from it put each test
     * file on its own day.
     */
    private static final long NOW = System.currentTimeMillis();

    @Before
    public void setUp() {
        FixedStorage.use();
        // After clearing, the only album folder is the one a test creates, so row 0, cell 0 of the
        // albums grid is that album.
        FileUtils.deleteAllInDir(AppPathConfig.rootDir);
        MediaStoreProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * rb2 switches HomeActivity to the albums tab. Tapping the first album records a for-result
     * intent, and the detail activity is built from that intent.
     */
    private static CreateDirDetailActivity openAlbum() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb2).performClick();
        Picker.layout(home);
        Picker.tapRow(home, home.findViewById(R.id.rvCreate), 0, 0);
        CreateDirDetailActivity album = Robolectric.buildActivity(CreateDirDetailActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        Picker.layout(album);
        return album;
    }

    @Test
    public void selectModeDeletesOnlyTheTickedFiles() throws Exception {
        File old = FixedStorage.file(AppPathConfig.rootDir + "/Trip", "old.png", NOW - 2 * 86_400_000L);
        File day = FixedStorage.file(AppPathConfig.rootDir + "/Trip", "day.png", NOW - 86_400_000L);
        File fresh = FixedStorage.file(AppPathConfig.rootDir + "/Trip", "new.png", NOW);
        CreateDirDetailActivity album = openAlbum();
        assertEquals("Trip", ((TextView) album.findViewById(R.id.tvDir)).getText().toString());
        assertEquals("3张照片", ((TextView) album.findViewById(R.id.tvSize)).getText().toString());

        // Moving with nothing ticked is refused with a toast. ivEdit then enters select mode,
        // which shows the edit bar and hides the add button.
        album.findViewById(R.id.ivMove).performClick();
        assertEquals("请先选择照片或视频", Picker.toast());
        album.findViewById(R.id.ivEdit).performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.llEdit).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.ivAdd).getVisibility());
        Picker.tap(album, old);
        album.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Picker.layout(album);

        assertFalse(old.exists());
        assertTrue(fresh.exists());
        assertEquals("2张照片", ((TextView) album.findViewById(R.id.tvSize)).getText().toString());
        // RESULT_OK signals to the caller that the album changed.
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        // the list read again from the folder keeps a group per day, newest first
        assertEquals(fresh.getPath(), album.mAdapter.getItem(0).get(0).getPath());
        assertEquals(day.getPath(), album.mAdapter.getItem(1).get(0).getPath());
    }

    @Test
    public void deletingEveryFileStillLetsSelectModeEnd() throws Exception {
        File only = FixedStorage.file(AppPathConfig.rootDir + "/Trip", "only.png", NOW);
        CreateDirDetailActivity album = openAlbum();
        album.findViewById(R.id.ivEdit).performClick();
        Picker.tap(album, only);
        album.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Picker.layout(album);
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvNone).getVisibility());

        album.findViewById(R.id.ivEdit).performClick();
        assertEquals(View.GONE, album.findViewById(R.id.llEdit).getVisibility());
        assertEquals(View.VISIBLE, album.findViewById(R.id.ivAdd).getVisibility());
    }

    @Test
    public void anEmptyAlbumHasNoSelectMode() {
        new File(AppPathConfig.rootDir, "Empty").mkdirs();
        CreateDirDetailActivity album = openAlbum();
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvNone).getVisibility());
        album.findViewById(R.id.ivEdit).performClick();
        assertEquals("请先添加照片", Picker.toast());
        assertEquals(View.GONE, album.findViewById(R.id.llEdit).getVisibility());
    }
}
