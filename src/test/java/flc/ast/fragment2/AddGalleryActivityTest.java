package flc.ast.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.gallery.AppPathConfig;
import cokm.gopua.den13.R;
import lib.common.core.util.GalleryCoverUtils;

@RunWith(RobolectricTestRunner.class)
public class AddGalleryActivityTest {

    private AddGalleryActivity open(String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddGalleryActivity activity = Robolectric.buildActivity(AddGalleryActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etDir)).setText(name);
        return activity;
    }

    @Test
    public void createsTheAlbumWithThePickedCover() throws Exception {
        AddGalleryActivity activity = open("Trip");
        ShadowActivity shadow = shadowOf(activity);
        File picked = AlbumTesting.writeFile("Pictures", "picked.jpg", 1000);
        activity.findViewById(R.id.ivLocalUp).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(1001, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ImageView other = activity.findViewById(R.id.ivSnapshot);
        assertEquals(R.drawable.aapaizhao, shadowOf(other.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.ivConfirm).performClick();
        assertTrue(new File(AppPathConfig.rootDir, "Trip").isDirectory());
        assertEquals(picked.getPath(), GalleryCoverUtils.getCover(activity, "Trip", null));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNameIsRefusedThenAddPhotosHandsTheNameOnAndPassesItsResultOn() {
        AddGalleryActivity activity = open("");
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.ivConfirm).performClick();
        assertEquals("请输入相册名称", AlbumTesting.toast());
        ShadowToast.reset();
        activity.findViewById(R.id.ivLocalAdd).performClick();
        assertEquals("请输入相册名称", AlbumTesting.toast());
        assertNull(shadow.getNextStartedActivity());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.etDir)).setText("Food");
        activity.findViewById(R.id.ivLocalAdd).performClick();
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        assertEquals(AddLocalImageActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("Food", next.intent.getStringExtra("title"));
        shadow.receiveResult(next.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }
}
