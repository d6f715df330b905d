/*
 * Checks the video-background screen and provides the ffmpeg, clip and toast helpers that other
 * screen tests import. Each test installs a MediaStore provider, makes the shadow player report
 * 1000 ms clips, and opens the activity with a clip from the host's ffmpeg. The tests tap colour
 * swatches or drag the size bar, and check the 360×360 first frame of the saved video. They also
 * check the selection flags, the background colour, the video view's size after a drag, and that a
 * file which is not a video fails with a toast and nothing saved.
 */
package flc.ast.fragment3.videobg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cokm.gopua.den13.R;
import flc.ast.testing.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoBgActivityTest {
    /**
     * Both fields are set afresh before every test by setUp.
     */
    private MediaStoreProvider store;
    private File movies;

    /** Runs ffmpeg (the host's) and returns its standard output. */
    public static byte[] ffmpeg(String... args) throws Exception {
        // Logging is cut to errors and stderr is discarded, so only stdout is returned. Stdout is
        // read fully before waitFor, and a non-zero exit code fails the calling test.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] out = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return out;
    }

    /** A one-second video of one colour. */
    public static File video(String color, int w, int h) throws Exception {
        // Every call writes the same DCIM/clip.mp4, and "-y" lets ffmpeg overwrite it. The lavfi
        // colour source makes a clip of the given size lasting 1 s, in yuv420p.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
        f.getParentFile().mkdirs();
        ffmpeg("-y", "-f", "lavfi", "-i", "color=c=" + color + ":s=" + w + "x" + h + ":d=1", "-pix_fmt", "yuv420p", f.getPath());
        return f;
    }

    /** Idles the main looper until the toast `want` shows, or 60 s pass; the latest toast's text. */
    public static String awaitToast(String want) throws InterruptedException {
        // The loop ends either on a match or after 60 s. The latest text is returned in both
        // cases, so callers assert on it to see what actually showed.
        long end = System.currentTimeMillis() + 60000;
        while (!want.equals(toastText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return toastText();
    }

    /** blankj's toasts keep their text in their own view. */
    private static String toastText() {
        // A toast with a custom view has its text read from that view's message TextView.
        // Otherwise the shadow's stored toast text is used.
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    @Before
    public void setUp() {
        store = MediaStoreProvider.install();
        // Every media player built during the test reports a 1000 ms duration and prepares without
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    private VideoBgActivity open(File video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoBgActivity.class).putExtra("path", video.getPath());
        VideoBgActivity activity = Robolectric.buildActivity(VideoBgActivity.class, intent).setup().get();
        // Idles 100 ms so the initial layout and list binding finish before the test taps
        // anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static void tapSwatch(VideoBgActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Copies each adapter item's isSelected flag into an array, in list order.
     */
    private static boolean[] selection(VideoBgActivity activity) {
        boolean[] sel = new boolean[activity.mAdapter.getItemCount()];
        for (int i = 0; i < sel.length; i++) sel[i] = activity.mAdapter.getItem(i).isSelected;
        return sel;
    }

    @Test
    public void savePutsTheVideoOnTheChosenColourIntoTheGallery() throws Exception {
        // A red 64×32 clip is used, so the video covers only part of the frame and the background
        // stays visible around it.
        VideoBgActivity activity = open(video("red", 64, 32));
        tapSwatch(activity, 3);
        activity.findViewById(R.id.ivSave).performClick();

        byte[] rgb = savedFrame();
        assertColour(0x0059B1, rgb, 5, 5);            // the chosen background around the picture
        assertColour(0xFF0000, rgb, 180, 180);        // the video in the middle
        // The videoEdit working folder under the app's external files must be empty after the
        // save.
        assertEquals(0, new File(PathUtils.getExternalAppFilesPath(), "videoEdit").list().length);
    }

    @Test
    public void savingBeforeAnyTapUsesTheFirstSwatchThatShowsSelected() throws Exception {
        // With no swatch tapped, the first swatch is the one marked selected, and its black must
        // fill the saved background.
        open(video("red", 64, 32)).findViewById(R.id.ivSave).performClick();
        assertColour(0x000000, savedFrame(), 5, 5);
    }

    /** Waits for the save and gives the first frame of the one video it put into the gallery. */
    private byte[] savedFrame() throws Exception {
        // The saved video must be the only one in Movies, and its frame must be 360×360 in rgb24:
        // 360·360·3 = 388800 bytes.
        assertEquals("保存成功", awaitToast("保存成功"));
        assertEquals(1, store.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, movies));
        File saved = movies.listFiles()[0];
        byte[] rgb = ffmpeg("-i", saved.getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        assertEquals(360 * 360 * 3, rgb.length);
        return rgb;
    }

    private static void assertColour(int expected, byte[] rgb, int x, int y) {
        // Offset of pixel (x, y) in a 360-wide rgb24 frame. For (5, 5) that is (5·360 + 5)·3 =
        // 5415.
        int i = (y * 360 + x) * 3;
        for (int c = 0; c < 3; c++) {
            // The shifts 16, 8 and 0 pick out red, green and blue; for 0x0059B1 that gives 0x00,
            // 0x59 and 0xB1. A difference of under 24 per channel allows for encoding loss.
            int want = (expected >> (16 - 8 * c)) & 0xFF;
            assertTrue("channel " + c + " at " + x + "," + y, Math.abs((rgb[i + c] & 0xFF) - want) < 24);
        }
    }

    @Test
    public void aFailingEditorRunToastsItsFailure() throws Exception {
        // A text file saved under an .mp4 name, so the editor run fails on it.
        File notVideo = new File(Environment.getExternalStorageDirectory(), "DCIM/broken.mp4");
        notVideo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(notVideo)) {
            out.write("not a video".getBytes());
        }
        VideoBgActivity activity = open(notVideo);
        activity.findViewById(R.id.ivSave).performClick();

        assertEquals("保存失败", awaitToast("保存失败"));
        // A failed run must add no video row to Movies.
        assertEquals(0, store.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, movies));
    }

    @Test
    public void swatchSelectionMovesAndTheSizeBarShrinksTheVideoByEighteenths() throws Exception {
        VideoBgActivity activity = open(video("red", 64, 32));
        // Eight swatches, with only the first selected on opening.
        assertArrayEquals(new boolean[]{true, false, false, false, false, false, false, false}, selection(activity));
        tapSwatch(activity, 4);
        tapSwatch(activity, 2);
        assertArrayEquals(new boolean[]{false, false, true, false, false, false, false, false}, selection(activity));
        // After taps on 4 and then 2, only position 2 stays selected, and the background view
        // shows its colour.
        assertEquals(0xFF9D9D9D, ((ColorDrawable) activity.findViewById(R.id.rlBg).getBackground()).getColor());

        // Choosing the second option hides the swatch list.
        activity.findViewById(R.id.rb2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, activity.findViewById(R.id.rv).getVisibility());
        SeekBar bar = activity.findViewById(R.id.sbRate);
        View bg = activity.findViewById(R.id.rlBg);
        // Dragging to half the bar's width must leave the progress strictly between 0 and the
        // maximum.
        drag(bar, bar.getWidth() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int p = bar.getProgress();
        View video = activity.findViewById(R.id.rlVideoView);
        assertTrue(p > 0 && p < bar.getMax());
        // Each side shrinks by one eighteenth of the background per progress step, using integer
        // division. For example, a 360-pixel background at progress 9 gives 360 − 3240/18 = 180.
        assertEquals(bg.getWidth() - bg.getWidth() * p / 18, video.getWidth());
        assertEquals(bg.getHeight() - bg.getHeight() * p / 18, video.getHeight());
    }

    private static void drag(View v, float x) {
        // Down at the left edge, move to x, then up at x, 10 ms apart and at the bar's vertical
        // middle: this is how a seek bar takes a drag.
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }
}
