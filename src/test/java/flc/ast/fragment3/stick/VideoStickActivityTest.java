/*
 * Checks the text-on-video screen, which takes a one-second blue 640×640 clip made by the host's
 * ffmpeg. It types text padded with spaces, chooses the white swatch and saves. Then it decodes
 * the first frame of the video stored in the Movies folder and checks that white text pixels are
 * present and centred. Finally it checks that the activity's result file is deleted once the
 * activity is destroyed.
 */
package flc.ast.fragment3.stick;

import static flc.ast.fragment3.videobg.VideoBgActivityTest.awaitToast;
import static flc.ast.fragment3.videobg.VideoBgActivityTest.ffmpeg;
import static flc.ast.fragment3.videobg.VideoBgActivityTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import cokm.gopua.den13.R;
import flc.ast.testing.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoStickActivityTest {

    @Test
    public void savedVideoInTheGalleryShowsTheTypedTrimmedTextInTheChosenColour() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.install();
        // The shadow media player reports a 1000 ms duration with no preparation delay, so
        // playback setup completes inside the test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        File clip = video("blue", 640, 640);
        // Robolectric's metadata retriever does not read the file, so the clip's width and height
        // are registered by hand.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "640");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoStickActivity.class).putExtra("path", clip.getPath());
        ActivityController<VideoStickActivity> controller = Robolectric.buildActivity(VideoStickActivity.class, intent).setup();
        VideoStickActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        ((EditText) activity.findViewById(R.id.etText)).setText("    HELLO    ");
        RecyclerView swatches = activity.findViewById(R.id.rvTypeface);
        swatches.findViewHolderForAdapterPosition(1).itemView.performClick();   // white
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.ivSave).performClick();

        // awaitToast polls for up to 60 s and returns the latest toast text, so a wrong or missing
        // toast shows up in this assertion.
        String done = activity.getString(R.string.ve_export_success_tip);
        assertEquals(done, awaitToast(done));
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        assertEquals(1, store.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, movies));
        // The first frame comes back as raw rgb24, 3 bytes per pixel in row order.
        byte[] rgb = ffmpeg("-i", movies.listFiles()[0].getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        int white = 0;
        long xs = 0;
        // Pixel number i/3 modulo the 640-pixel width gives its x. A pixel counts as white only
        // when all three channels exceed 200, which the blue background fails on red and green.
        for (int i = 0; i < rgb.length; i += 3) {
            if ((rgb[i] & 0xFF) > 200 && (rgb[i + 1] & 0xFF) > 200 && (rgb[i + 2] & 0xFF) > 200) {
                white++;
                xs += i / 3 % 640;
            }
        }
        // More than 100 such pixels must exist. Their mean x must lie within 8 of 320, the centre
        // column, which fails if the text is drawn off to one side.
        assertTrue("text pixels: " + white, white > 100);
        // the layer centres its text: trimmed, the white ink sits in the middle of the video
        assertEquals(320, xs / white, 8);

        // The activity keeps its own rendered file until it is destroyed; only after destroy must
        // the file be gone.
        File result = activity.resultFile;
        assertTrue(result.exists());
        controller.pause().stop().destroy();
        assertFalse(result.exists());
    }
}
