/*
 * Robolectric test for the photo picker that feeds the photo-movie tool. open(...) asks for images
 * with a minimum and a maximum of 3. The picker groups photos by day, newest first, and leaves out
 * videos. It blocks a confirm below the minimum and any tick above the maximum. The ticked paths
 * are passed on in tick order, and the picker finishes when the tool returns.
 */
package flc.ast.fragment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import cokm.gopua.den13.R;
import flc.ast.fragment3.musicgallery.FCPhotoMovieActivity;
import flc.ast.testing.MediaStoreProvider;
import flc.ast.testing.Picker;

@RunWith(RobolectricTestRunner.class)
public class GallerySelectActivityTest {
    /**
     * One day in milliseconds, so photo i is dated i days before now.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void ticksBetweenTheMinimumAndMaximumThenOpensThePhotoMovie() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.install();
        long now = System.currentTimeMillis();
        File[] photos = new File[4];
        for (int i = 0; i < 4; i++) {
            photos[i] = Picker.image("p" + i + ".png", now - i * DAY);
            store.addImage(photos[i]);
        }
        // A video is added so the test can check that an image-only picker leaves it out.
        store.addVideo(Picker.video("v.mp4", now), 1000);

        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        GallerySelectActivity.open(tab, GallerySelectActivity.IMAGE, 3, 3, 0); // Fragment3.MUSIC_GALLERY
        Intent started = shadowOf(tab).getNextStartedActivity();
        GallerySelectActivity picker = Robolectric.buildActivity(GallerySelectActivity.class, started).setup().get();
        assertEquals("选择照片", ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("最多只能选择3个文件", ((TextView) picker.findViewById(R.id.tvSize)).getText().toString());
        // Four day groups for four photos on different days, and no group for the video. The
        // newest photo, p0, comes first.
        assertEquals(4, picker.mAdapter.getData().size());
        assertEquals(photos[0].getPath(), picker.mAdapter.getData().get(0).get(0).getPath());

        // Two ticks, below the minimum of 3: confirm only shows a toast and starts nothing.
        Picker.tap(picker, photos[0]);
        Picker.tap(picker, photos[1]);
        picker.findViewById(R.id.ivConfirm).performClick();
        assertEquals("至少选择3个文件", Picker.toast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        Picker.tap(picker, photos[2]);
        // p0, p1 and p2 are ticked, so ticking p3 would exceed the maximum. It is refused with a
        // toast and stays unticked.
        Picker.tap(picker, photos[3]);
        assertEquals("最多只能选择3个文件", Picker.toast());
        // Unticking p0 frees a slot for p3. The ticked list becomes p1, p2, p3 in tick order,
        // which is the order of the path extra.
        Picker.tap(picker, photos[0]);
        Picker.tap(picker, photos[3]);
        picker.findViewById(R.id.ivConfirm).performClick();
        Intent tool = shadowOf(picker).getNextStartedActivity();
        assertEquals(FCPhotoMovieActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("[" + photos[1] + ", " + photos[2] + ", " + photos[3] + "]", String.valueOf(tool.getExtras().get("path")));

        // Even a cancelled result from the tool closes the picker.
        shadowOf(picker).receiveResult(tool, Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
    }
}
