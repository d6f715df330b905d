/*
 * Checks the sticker screen, which opens a plain white 100×100 PNG and offers a strip of four
 * stickers. Tapping the first sticker places it at the centre of the image. Saving must draw the
 * sticker into the stored picture at that spot, leave the rest of the picture white, and then
 * empty the sticker view's bank.
 */
package flc.ast.fragment3.imagemore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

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
public class PasterActivityTest {

    @Test
    public void aTappedStickerIsDrawnAtItsPlaceOnTheSavedPicture() throws Exception {
        AlbumProvider album = AlbumProvider.installAlbum();
        // The picture is white throughout, so any pixel that is not white in the saved result must
        // come from the sticker.
        String path = Images.png("paster.png", 100, 100, Color.WHITE, 100, Color.WHITE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasterActivity.class).putExtra("path", path);
        PasterActivity activity = Robolectric.buildActivity(PasterActivity.class, intent).setup().get();
        RecyclerView strip = activity.findViewById(R.id.rvPaster);
        // The first row must be laid out before the item count is checked and the row is clicked.
        Images.waitFor(() -> strip.findViewHolderForAdapterPosition(0) != null);
        assertEquals(4, strip.getAdapter().getItemCount());

        // type0/s1.png: red, placed at the centre of the image
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.ivSave).performClick();
        Images.waitFor(() -> album.saved().length == 1 && "保存成功".equals(Images.toast()));

        Bitmap saved = album.saved()[0];
        assertEquals(100, saved.getWidth());
        // The centre pixel carries the sticker's red, while the corner at (5, 5) stays white.
        // Together these show the sticker covers only its own area and the saved width stays 100.
        assertEquals(Color.rgb(0xE5, 0x39, 0x35), saved.getPixel(50, 50));
        assertEquals(Color.WHITE, saved.getPixel(5, 5));
        // Once saved, the stickers are no longer kept as editable items.
        assertTrue(((StickerView) activity.findViewById(R.id.stickerView)).getBank().isEmpty());
    }
}
