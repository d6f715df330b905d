/*
 * Checks in Robolectric that tapping the ivPersonalized icon on SetActivity swaps its drawable and
 * clears the flag MoreUiUtil reports, that a new SetActivity started afterwards shows the stored
 * state, and that ivBack finishes the activity.
 */
package flc.ast.fragment4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.stark.more.MoreUiUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cokm.gopua.den13.R;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private static int shownIcon(SetActivity activity) {
        ImageView icon = activity.findViewById(R.id.ivPersonalized);
        // Compares the resource id that Robolectric's shadow records for the icon's background
        // drawable, so the test checks which drawable was chosen rather than its pixels.
        return shadowOf(icon.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tapFlipsAndStoresTheSettingAndANewStartShowsIt() {
        ActivityController<SetActivity> first = Robolectric.buildActivity(SetActivity.class).setup();
        assertEquals(R.drawable.aakai, shownIcon(first.get()));

        first.get().findViewById(R.id.ivPersonalized).performClick();
        assertEquals(R.drawable.aaguana, shownIcon(first.get()));
        assertFalse(MoreUiUtil.isPersonalRecommendOpened());

        // A second, separate activity is built here, so the drawable it shows can only come from
        // the stored setting, not from the first activity's view state.
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(R.drawable.aaguana, shownIcon(again));

        again.findViewById(R.id.ivBack).performClick();
        assertEquals(true, again.isFinishing());
    }
}
