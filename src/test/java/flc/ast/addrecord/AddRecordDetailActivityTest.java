/*
 * Robolectric tests of making a record. AddRecordActivity's iv1 and iv2 open
 * GallerySelectActivity, and the picked file moves on to AddRecordDetailActivity. There, ivAdd
 * adds photos through MergeGallerySelectAc up to three, and tapping a row opens
 * ImageDetailActivity or VideoPlayActivity, whose delete removes it. ivConfirm stores the record
 * in the list GalleryCoverUtils keeps, or in edit mode returns it as the "model" result. Empty
 * text or no media stops the save with a toast. Robolectric does not chain activities, so the
 * helpers build each screen from the intent the previous one started and pass results back by
 * hand.
 */
package flc.ast.addrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.data.model.RecordItem;
import cokm.gopua.den13.R;
import flc.ast.fragment3.GallerySelectActivity;
import flc.ast.fragment3.videomerge.MergeGallerySelectAc;
import flc.ast.testing.MediaStoreProvider;
import flc.ast.testing.Picker;
import lib.common.core.util.GalleryCoverUtils;

@RunWith(RobolectricTestRunner.class)
public class AddRecordDetailActivityTest {
    private MediaStoreProvider store;

    @Before
    public void setUp() {
        // Installed before the tests add files, so the pickers' MediaStore queries see them.
        store = MediaStoreProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static RecordItem lastSaved() {
        List<RecordItem> list = GalleryCoverUtils.load(RuntimeEnvironment.getApplication(),
                new TypeToken<List<RecordItem>>() {}.getType());
        // Reads entry 0 as the latest record; with nothing saved, load gives null and this throws.
        return list.get(0);
    }

    /** Taps a button of AddRecordActivity, ticks the file in the picker it opens and confirms. */
    private static AddRecordDetailActivity pick(int button, File file) {
        AddRecordActivity add = Robolectric.buildActivity(AddRecordActivity.class).setup().get();
        add.findViewById(button).performClick();
        GallerySelectActivity picker = Robolectric.buildActivity(GallerySelectActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        Picker.tap(picker, file);
        picker.findViewById(R.id.ivConfirm).performClick();
        // The detail screen is built from the intent the picker started after confirming.
        return Robolectric.buildActivity(AddRecordDetailActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    /** Taps a row, deletes it on the screen that opens, and hands the result back. */
    private static void delete(AddRecordDetailActivity detail, int position, Class<? extends Activity> shows) {
        Picker.tapRow(detail, detail.findViewById(R.id.rv), position, 0);
        Intent show = shadowOf(detail).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(shows, show).setup().get();
        screen.findViewById(R.id.ivDelete).performClick();
        // Only the screen's result code is passed back, with no data intent.
        shadowOf(detail).receiveResult(show, shadowOf(screen).getResultCode(), null);
    }

    private static void confirm(AddRecordDetailActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.etContent)).setText(text);
        detail.findViewById(R.id.ivConfirm).performClick();
    }

    @Test
    public void aPhotoRecordTakesUpToThreePhotosAndDeleteRemovesTheTappedOne() throws Exception {
        File[] photos = new File[3];
        for (int i = 0; i < 3; i++) store.addImage(photos[i] = Picker.image("r" + i + ".png", 1000L * i));
        AddRecordDetailActivity detail = pick(R.id.iv1, photos[0]);
        // Photos 1 and 2 are each added through ivAdd, and the merge picker's code and intent are
        // handed back by hand.
        for (int i = 1; i < 3; i++) {
            detail.findViewById(R.id.ivAdd).performClick();
            Intent more = shadowOf(detail).getNextStartedActivity();
            MergeGallerySelectAc picker = Robolectric.buildActivity(MergeGallerySelectAc.class, more).setup().get();
            Picker.tap(picker, photos[i]);
            picker.findViewById(R.id.ivConfirm).performClick();
            shadowOf(detail).receiveResult(more, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        assertEquals(3, detail.mAdapter.getData().size());
        // At three photos the add button hides.
        assertEquals(View.GONE, detail.findViewById(R.id.ivAdd).getVisibility());

        // Deleting row 1 removes photos[1] and brings the add button back.
        delete(detail, 1, ImageDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivAdd).getVisibility());
        // Confirming with empty text shows a toast and saves nothing.
        confirm(detail, "");
        assertEquals("请输入记录内容", Picker.toast());
        // Choosing rb2 makes the saved record's tag 1.
        detail.findViewById(R.id.rb2).performClick();
        confirm(detail, "海边");
        RecordItem record = lastSaved();
        assertEquals(Arrays.asList(photos[0].getPath(), photos[2].getPath()), record.imagePaths);
        assertNull(record.videoPath);
        assertEquals(1, record.tag);
    }

    @Test
    public void aVideoRecordHoldsOneVideoAndEditModeReturnsInsteadOfSaving() throws Exception {
        File video = Picker.video("r.mp4", 1000);
        store.addVideo(video, 1000);
        AddRecordDetailActivity detail = pick(R.id.iv2, video);
        // A video record holds one video, so the add button is hidden at once.
        assertEquals(View.GONE, detail.findViewById(R.id.ivAdd).getVisibility());
        confirm(detail, "一段视频");
        RecordItem record = lastSaved();
        assertEquals(video.getPath(), record.videoPath);
        assertNull(record.imagePaths);

        // Gives Robolectric's retriever a 1000 ms duration for this path, which it otherwise has
        // no metadata for.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // open() takes a Fragment, so a bare FragmentActivity hosts an empty one, and the started
        // intent is read from that activity.
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        tab.getSupportFragmentManager().beginTransaction().add(fragment, "tab").commitNow();
        AddRecordDetailActivity.open(fragment, record, true);
        AddRecordDetailActivity edit = Robolectric.buildActivity(AddRecordDetailActivity.class,
                shadowOf(tab).getNextStartedActivity()).setup().get();
        confirm(edit, "改过的");
        // In edit mode the record comes back as the "model" result, while the stored list still
        // holds the old text.
        RecordItem edited = (RecordItem) shadowOf(edit).getResultIntent().getSerializableExtra("model");
        assertEquals(video.getPath(), edited.videoPath);
        assertEquals("改过的", edited.content);
        assertEquals("一段视频", lastSaved().content);

        // Deleting the only video leaves no media, so the next confirm is refused with a toast.
        delete(edit, 0, VideoPlayActivity.class);
        confirm(edit, "改过的");
        assertEquals("没有选择图片或视频", Picker.toast());
    }
}
