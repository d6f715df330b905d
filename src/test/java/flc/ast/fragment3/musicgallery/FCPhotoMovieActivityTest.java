/*
 * Builds JPEG photos on the emulated external storage and opens the photo-movie screen through its
 * own start method, the same way the picker does. Each test then waits for the preparation dialog
 * to close. The tests drive the music, transition and filter buttons and the save button. They
 * read the result toast and inspect the video stored in the installed MediaStore provider with the
 * host's ffprobe. The checks cover the video length per photo count, whether an audio track is
 * present, which panel is visible with which icon highlighted, and what happens to the cached mp4
 * when the gallery cannot take it.
 */
package flc.ast.fragment3.musicgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import flc.ast.testing.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import cokm.gopua.den13.R;

@RunWith(RobolectricTestRunner.class)
public class FCPhotoMovieActivityTest {
    /**
     * The application context is used to resolve the expected toast strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each photo is 16 pixels wider than the one before (64, 80, 96, …), but only the left 64×48
     * is filled. The remaining columns keep the black that TYPE_INT_RGB starts with, so the photos
     * differ in both size and content. The red channel is 40·i, which stays within 0–255 for up to
     * seven photos.
     */
    private static ArrayList<String> photos(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            BufferedImage img = new BufferedImage(64 + 16 * i, 48, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(40 * i, 120, 200));
            g.fillRect(0, 0, 64, 48);
            File f = new File(dir, "p" + i + ".jpg");
            ImageIO.write(img, "jpg", f);
            paths.add(f.getPath());
        }
        return paths;
    }

    /**
     * Advances the main looper in 50 ms steps and sleeps 20 ms between polls, so both main-thread
     * work and background threads can move on. If the condition is still false after 20 s, the
     * "timed out" assertion fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * This assumes some dialog has already been shown. Callers make sure of that, and open asserts
     * it first.
     */
    private static boolean dialogClosed() {
        return !ShadowDialog.getLatestDialog().isShowing();
    }

    /** Opens the screen the way the picker does and waits until the photos are prepared. */
    private FCPhotoMovieActivity open(ArrayList<String> paths) throws Exception {
        // A bare host activity is used so that Robolectric records the intent that start builds,
        // instead of the test writing that intent itself.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FCPhotoMovieActivity.start(from, paths);
        Intent intent = shadowOf(from).getNextStartedActivity();
        FCPhotoMovieActivity ac = Robolectric.buildActivity(FCPhotoMovieActivity.class, intent).setup().get();
        // A dialog must appear while the photos are being prepared; the screen is usable only
        // after it closes.
        assertTrue(ShadowDialog.getLatestDialog() != null);
        waitFor(FCPhotoMovieActivityTest::dialogClosed);
        return ac;
    }

    /**
     * Idles 500 ms so the panel's list is laid out before its view holder is looked up. Choosing a
     * music row also opens a dialog, and the helper waits for that dialog to close.
     */
    private static void pick(View panel, int position) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rv = panel.findViewById(R.id.recyclerView);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor(FCPhotoMovieActivityTest::dialogClosed);
    }

    /**
     * Clears earlier toasts so only the one produced by this save is read. The text is taken from
     * the message TextView inside the toast's view, not from the shadow's plain text.
     */
    private static String save(FCPhotoMovieActivity ac) throws InterruptedException {
        ShadowToast.reset();
        ac.findViewById(R.id.ivSave).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Runs the host's ffprobe to get lines such as "duration=6.000000" and one "codec_type=…" per
     * stream. Standard output is read fully before waitFor so the process cannot block on a full
     * pipe.
     */
    private static String probe(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "format=duration:stream=codec_type", "-of", "default=nw=1", f.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }

    private static double duration(String probe) {
        // The (?s) flag lets .* run across lines, so the number after "duration=" is kept wherever
        // that line appears. When there is no match, replaceAll returns the whole text and
        // parseDouble throws.
        return Double.parseDouble(probe.replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
    }

    private File savedVideo(MediaStoreProvider store) {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Exactly one video row must point into the Movies folder, and that file is the one
        // returned.
        assertEquals(1, store.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, movies));
        return movies.listFiles()[0];
    }

    @Test
    public void threePhotosWithPickedMusicBecomeAnMp4InTheGallery() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.install();
        FCPhotoMovieActivity ac = open(photos(3));
        ac.findViewById(R.id.ivMusic).performClick();
        // Opening the music panel and choosing row 1 adds a song.
        pick(ac.mMovieFragment.mMusicView, 1);

        assertEquals(app.getString(R.string.save_sys_gallery_tip), save(ac));
        String info = probe(savedVideo(store));
        assertTrue(info, info.contains("codec_type=video") && info.contains("codec_type=audio"));
        // Three photos are expected to make about 6 s, roughly 2 s per photo; the second test
        // expects 8 s for four. No mp4 may remain in the cache after a successful save.
        assertEquals(6.0, duration(info), 0.5);
        assertEquals(0, app.getCacheDir().listFiles((d, n) -> n.endsWith(".mp4")).length);
    }

    @Test
    public void morePhotosMakeALongerVideoAndNoneTakesTheMusicAway() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.install();
        FCPhotoMovieActivity ac = open(photos(4));
        ac.findViewById(R.id.ivMusic).performClick();
        pick(ac.mMovieFragment.mMusicView, 2);
        // Row 0 chosen after a song is expected to drop the music, so the saved file must have no
        // audio stream.
        pick(ac.mMovieFragment.mMusicView, 0);

        assertEquals(app.getString(R.string.save_sys_gallery_tip), save(ac));
        String info = probe(savedVideo(store));
        assertFalse(info, info.contains("codec_type=audio"));
        assertEquals(8.0, duration(info), 0.5);
    }

    @Test
    public void onePanelIsVisibleAtATimeWithItsIconHighlighted() throws Exception {
        FCPhotoMovieActivity ac = open(photos(3));
        FCPhotoMovieFragment f = ac.mMovieFragment;
        // Each pair holds a button id and the highlighted drawable its icon must show after it is
        // tapped.
        int[][] steps = {{R.id.ivTransfer, R.drawable.aazhuanchang}, {R.id.ivMusic, R.drawable.aayinyue},
                {R.id.ivFilter, R.drawable.aalvjingg}};
        for (int[] step : steps) {
            ac.findViewById(step[0]).performClick();
            // A panel that has not been created yet is null and is skipped. Every created panel
            // must be VISIBLE only when it belongs to the tapped button, and GONE otherwise.
            View[] panels = {f.mFilterView, f.mTransferView, f.mMusicView};
            View shown = step[0] == R.id.ivFilter ? f.mFilterView : step[0] == R.id.ivMusic ? f.mMusicView : f.mTransferView;
            for (View p : panels) {
                if (p != null) assertEquals(p == shown ? View.VISIBLE : View.GONE, p.getVisibility());
            }
            for (int id : new int[]{R.id.ivFilter, R.id.ivTransfer, R.id.ivMusic}) {
                // The shadow records which drawable resource each icon was built from. The tapped
                // icon must show its highlighted image and the other two their plain ones.
                int res = shadowOf(((ImageView) ac.findViewById(id)).getDrawable()).getCreatedFromResId();
                int plain = id == R.id.ivFilter ? R.drawable.aalvji : id == R.id.ivMusic ? R.drawable.aayy : R.drawable.aazc;
                assertEquals(id == step[0] ? step[1] : plain, res);
            }
        }
    }

    @Test
    public void aSaveTheGalleryCannotTakeReportsFailureAndKeepsTheVideo() throws Exception {
        // A regular file is placed where the Movies folder should be. With that in the way, the
        // gallery save fails: the failure toast must appear and the rendered mp4 must stay in the
        // cache.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.getParentFile().mkdirs();
        movies.delete();
        assertTrue(movies.createNewFile());
        FCPhotoMovieActivity ac = open(photos(3));

        assertEquals(app.getString(R.string.save_failure), save(ac));
        assertEquals(1, app.getCacheDir().listFiles((d, n) -> n.endsWith(".mp4")).length);
    }
}
