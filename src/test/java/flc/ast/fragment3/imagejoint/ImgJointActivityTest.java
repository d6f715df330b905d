/*
 * Robolectric tests for the image-joining screen, run with native graphics so saved bitmaps hold
 * real pixels. Pictures are passed in the path list extra. Dragging reorders them, the direction
 * button switches between stacking downward and side by side, and save writes the joined bitmap to
 * the album provider. save() waits on both the saved count and the progress dialog, because the
 * writing finishes asynchronously.
 */
package flc.ast.fragment3.imagejoint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import cokm.gopua.den13.R;
import flc.ast.testing.AlbumProvider;
import flc.ast.testing.Images;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgJointActivityTest {

    /**
     * The extra must be an ArrayList of path strings, which is what the activity reads.
     */
    private static ImgJointActivity open(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgJointActivity.class)
                .putExtra("path", new ArrayList<>(Arrays.asList(paths)));
        return Robolectric.buildActivity(ImgJointActivity.class, intent).setup().get();
    }

    /**
     * Presses save, then waits until the album holds count pictures and the latest dialog has
     * closed. It returns the newest saved bitmap, so count is the running total of saves in the
     * test.
     */
    private static Bitmap save(ImgJointActivity activity, AlbumProvider album, int count) throws Exception {
        activity.findViewById(R.id.ivSave).performClick();
        // the dialog closes once the picture is written
        Images.waitFor(() -> album.saved().length == count && !ShadowDialog.getLatestDialog().isShowing());
        return album.saved()[count - 1];
    }

    @Test
    public void joinsInTheDraggedOrderDownwardsThenSideBySide() throws Exception {
        AlbumProvider album = AlbumProvider.installAlbum();
        // Both pictures are 10 wide and 20 tall and filled with one colour, so each half of the
        // joined image is easy to tell apart.
        String red = Images.png("red.png", 10, 20, Color.RED, 10, Color.RED);
        String blue = Images.png("blue.png", 10, 20, Color.BLUE, 10, Color.BLUE);
        ImgJointActivity activity = open(red, blue);
        RecyclerView rv = activity.findViewById(R.id.rv);
        Images.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);

        // a drag of the first picture below the second, as ItemTouchHelper reports it
        ItemTouchHelper.Callback drag = activity.mAdapter.getDraggableModule().getItemTouchHelperCallback();
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        // Starting a drag vibrates with the pattern 100, 500.
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(new long[]{100, 500}, shadowOf(vibrator).getPattern());
        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        // The same calls ItemTouchHelper makes for a drop. onMoved runs only if onMove accepts the
        // swap, and clearView ends the drag.
        if (drag.onMove(rv, first, second)) drag.onMoved(rv, first, 0, second, 1, 0, 0);
        drag.clearView(rv, first);

        // After the swap blue comes first. Stacked downward, 20 + 20 gives a height of 40: y 5
        // falls in blue and y 35 in red.
        Bitmap down = save(activity, album, 1);
        assertEquals(10, down.getWidth());
        assertEquals(40, down.getHeight());
        assertEquals(Color.BLUE, down.getPixel(5, 5));
        assertEquals(Color.RED, down.getPixel(5, 35));

        // The direction button changes its icon and switches to side by side: 10 + 10 gives a
        // width of 20, with blue at x 5 and red at x 15.
        activity.findViewById(R.id.ivDirection).performClick();
        assertEquals(R.drawable.aashup, shadowOf(((ImageView) activity.findViewById(R.id.ivDirection)).getDrawable()).getCreatedFromResId());
        Bitmap across = save(activity, album, 2);
        assertEquals(20, across.getWidth());
        assertEquals(20, across.getHeight());
        assertEquals(Color.BLUE, across.getPixel(5, 10));
        assertEquals(Color.RED, across.getPixel(15, 10));
    }

    @Test
    public void oneImageIsNotJoined() throws Exception {
        AlbumProvider album = AlbumProvider.installAlbum();
        ImgJointActivity activity = open(Images.png("one.png", 10, 20, Color.RED, 10, Color.RED));
        activity.findViewById(R.id.ivSave).performClick();
        Images.waitFor(() -> "至少需要两张图片".equals(Images.toast()));
        assertEquals(0, album.saved().length);
    }
}
