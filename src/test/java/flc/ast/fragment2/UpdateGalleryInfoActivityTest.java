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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.gallery.AppPathConfig;
import cokm.gopua.den13.R;
import lib.common.core.util.GalleryCoverUtils;

@RunWith(RobolectricTestRunner.class)
public class UpdateGalleryInfoActivityTest {

    private static UpdateGalleryInfoActivity open(String album) throws Exception {
        File cover = AlbumTesting.writeFile(AppPathConfig.rootDir + "/" + album, "cover.jpg", 1000);
        FragmentActivity caller = Robolectric.setupActivity(FragmentActivity.class);
        GalleryCoverUtils.setCover(caller, album, cover.getPath());
        UpdateGalleryInfoActivity.open(caller, album);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(UpdateGalleryInfoActivity.class, intent).setup().get();
    }

    private static void rename(Activity activity, String name) {
        activity.findViewById(R.id.rl1).performClick();
        ((EditText) activity.findViewById(R.id.etDir)).setText(name);
        activity.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void aRenameMovesTheFolderAndItsCoverToTheNewName() throws Exception {
        UpdateGalleryInfoActivity activity = open("Old");
        TextView name = activity.findViewById(R.id.tvGalleryName);
        assertEquals("Old", name.getText().toString());
        rename(activity, "");
        assertEquals("Old", name.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rlDialog).getVisibility());
        rename(activity, "New");
        assertEquals("New", name.getText().toString());

        activity.findViewById(R.id.ivBack).performClick();
        assertFalse(new File(AppPathConfig.rootDir, "Old").exists());
        assertTrue(new File(AppPathConfig.rootDir, "New/cover.jpg").exists());
        assertEquals(AppPathConfig.rootDir + "/Old/cover.jpg", GalleryCoverUtils.getCover(activity, "New", null));
        assertNull(GalleryCoverUtils.getCover(activity, "Old", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCoverChooserTakesACameraOrGalleryPictureAndBackStoresIt() throws Exception {
        UpdateGalleryInfoActivity activity = open("Sea");
        ShadowActivity shadow = shadowOf(activity);
        View chooser = activity.findViewById(R.id.rlDialog2);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.rl2).performClick();
        activity.findViewById(R.id.tv1).performClick();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1000, camera.requestCode);
        assertEquals(View.GONE, chooser.getVisibility());
        activity.findViewById(R.id.rl2).performClick();
        activity.findViewById(R.id.tv3).performClick();
        assertEquals(View.GONE, chooser.getVisibility());
        assertNull(shadow.getNextStartedActivityForResult());

        File picked = AlbumTesting.writeFile("Pictures", "sea.jpg", 1000);
        activity.findViewById(R.id.rl2).performClick();
        activity.findViewById(R.id.tv2).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(1001, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(picked.getPath(), GalleryCoverUtils.getCover(activity, "Sea", null));
        assertTrue(new File(AppPathConfig.rootDir, "Sea").isDirectory());
    }
}
