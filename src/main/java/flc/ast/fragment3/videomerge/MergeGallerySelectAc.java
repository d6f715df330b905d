/*
 * Gallery picker variant. open passes a mode, size limits and a position as extras. loadAc walks
 * the adapter's grouped data and returns every entity the user checked.
 */
package flc.ast.fragment3.videomerge;

import android.app.Activity;
import android.content.Intent;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.fragment3.GallerySelectActivity;

import java.util.ArrayList;
import java.util.List;

/** The picker started for a result (request 100): confirm returns the checked entities under "data". */
public class MergeGallerySelectAc extends GallerySelectActivity {

    public static void open(Activity activity, int mode, int maxSize, int minSize, int pos) {
        Intent intent = new Intent(activity, MergeGallerySelectAc.class);
        intent.putExtra("mode", mode);
        intent.putExtra("sizeMax", maxSize);
        intent.putExtra("sizeMin", minSize);
        intent.putExtra("pos", pos);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void loadAc(ArrayList<String> selectedList) {
        ArrayList<SelectMediaEntity> checked = new ArrayList<>();
        // Walks each group of getValidData in order, so the result follows the adapter's order.
        // The selectedList argument is not read.
        for (List<SelectMediaEntity> group : mAdapter.getValidData()) {
            for (SelectMediaEntity entity : group) {
                if (entity.isChecked()) checked.add(entity);
            }
        }
        // When nothing is checked, an empty list is still returned with RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("data", checked));
        finish();
    }

    @Override
    public void loadRecordAc() {
    }
}
