/*
 * Checks the photo filter screen, which loads a single-colour PNG given by its "path" extra and
 * lists 13 filters. Each tap on a filter row must recolour the preview from the untouched
 * original, not from the previous filter's output. Saving must put what the preview shows into the
 * album provider installed for the test and show the "保存成功" toast. Every check reads the centre
 * pixel, first of the preview drawable and then of the saved bitmap.
 */
package flc.ast.fragment3.imagemore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cokm.gopua.den13.R;
import flc.ast.testing.AlbumProvider;
import flc.ast.testing.Images;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {

    /**
     * Reads the centre pixel of the preview. This works only while the ImageView holds a
     * BitmapDrawable; any other drawable makes the cast throw.
     */
    private static int shown(ImageView iv) {
        Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * The row is scrolled into view first because findViewHolderForAdapterPosition gives null for
     * rows that are not laid out. The helper then waits until the preview's centre pixel equals
     * the expected colour, so it blocks until the filter result has been drawn.
     */
    private static int pick(FilterActivity activity, int filter, int expected) throws Exception {
        RecyclerView rv = activity.findViewById(R.id.rvFilter);
        ImageView iv = activity.findViewById(R.id.ivImage);
        rv.scrollToPosition(filter);
        Images.waitFor(() -> rv.findViewHolderForAdapterPosition(filter) != null);
        rv.findViewHolderForAdapterPosition(filter).itemView.performClick();
        Images.waitFor(() -> shown(iv) == expected);
        return shown(iv);
    }

    @Test
    public void eachFilterStartsFromTheOriginalAndSaveStoresWhatIsShown() throws Exception {
        AlbumProvider album = AlbumProvider.installAlbum();
        int original = Color.rgb(200, 100, 50);
        String path = Images.png("filter.png", 40, 40, original, 40, original);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtra("path", path);
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        assertEquals(13, ((RecyclerView) activity.findViewById(R.id.rvFilter)).getAdapter().getItemCount());

        // Luma weights applied to (200, 100, 50) give 59.8 + 58.7 + 5.7 = 124.2, which the int
        // cast truncates to 124.
        int gray = (int) (0.299f * 200 + 0.587f * 100 + 0.114f * 50);
        pick(activity, 1, Color.rgb(gray, gray, gray));
        // the negative of the original, not of the grey picture
        pick(activity, 3, Color.rgb(55, 155, 205));

        // The saved picture must hold filter 3's output, which is each channel subtracted from
        // 255: (255-200, 255-100, 255-50) = (55, 155, 205).
        activity.findViewById(R.id.ivSave).performClick();
        // Both conditions must hold together, so a toast that arrives before the album write
        // cannot end the wait early.
        Images.waitFor(() -> album.saved().length == 1 && "保存成功".equals(Images.toast()));
        Bitmap saved = album.saved()[0];
        assertEquals(Color.rgb(55, 155, 205), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));

        // Position 0 must bring back the exact original colour, even after a filter and a save.
        pick(activity, 0, original);
    }
}
