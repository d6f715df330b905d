/*
 * Robolectric tests for the square crop screen, run with native graphics so crop results can be
 * checked pixel by pixel. The source picture is 200 by 100, red on the left half and blue on the
 * right. The frame starts centred, and save writes the pixels under it at image resolution. save()
 * waits for the album count and the success toast, because saving finishes asynchronously.
 */
package flc.ast.fragment3.imagemore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import cokm.gopua.den13.R;
import flc.ast.testing.AlbumProvider;
import flc.ast.testing.Images;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutActivityTest {

    private CutActivity open() throws Exception {
        // 200 x 100: red left of x = 100, blue from there
        String path = Images.png("cut.png", 200, 100, Color.RED, 100, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CutActivity.class).putExtra("path", path);
        // Idling for 600 ms lets the screen's delayed work run before the frame is read or
        // dragged.
        CutActivity activity = Robolectric.buildActivity(CutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    /**
     * Presses save and waits until the album holds count pictures and the success toast shows,
     * then returns the newest one.
     */
    private Bitmap save(CutActivity activity, AlbumProvider album, int count) throws Exception {
        activity.findViewById(R.id.ivSave).performClick();
        Images.waitFor(() -> album.saved().length == count && "保存成功".equals(Images.toast()));
        return album.saved()[count - 1];
    }

    @Test
    public void savesTheSquareUnderTheFrameInImagePixels() throws Exception {
        AlbumProvider album = AlbumProvider.installAlbum();
        CutActivity activity = open();

        Bitmap saved = save(activity, album, 1);
        // the centred square of a 200 x 100 picture: x 50..150
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(45, 50));
        assertEquals(Color.BLUE, saved.getPixel(55, 50));
    }

    @Test
    public void aFrameDraggedPastTheImageEdgeStopsThereAndCropsFromIt() throws Exception {
        AlbumProvider album = AlbumProvider.installAlbum();
        CutActivity activity = open();
        View frame = activity.findViewById(R.id.cropImgView);
        long t = SystemClock.uptimeMillis();
        // Presses the frame, drags it 660 view pixels to the left and releases it, far past the
        // image's left edge.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 200, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, -500, 200, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, -500, 200, 0));

        Bitmap saved = save(activity, album, 1);
        // The frame stops at the left edge, so the crop covers source x 0..100, which is all red,
        // from its first column to its last.
        assertEquals(100, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(0, 50));
        assertEquals(Color.RED, saved.getPixel(99, 50));
    }
}
