package flc.ast.fragment2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Paths;

import cokm.gopua.den13.R;
import lib.common.core.util.GalleryCoverUtils;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /** A picture result as the camera engine makes it (its constructors are package-private). */
    private static PictureResult picture(byte[] jpeg) throws Exception {
        Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        PictureResult.Stub stub = stubMaker.newInstance();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        Constructor<PictureResult> maker = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        maker.setAccessible(true);
        return maker.newInstance(stub);
    }

    @Test
    public void aTakenPictureIsSavedAndItsPathBecomesTheCallersCover() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddGalleryActivity caller = Robolectric.buildActivity(AddGalleryActivity.class).setup().get();
        ((EditText) caller.findViewById(R.id.etDir)).setText("Cover");
        caller.findViewById(R.id.ivSnapshot).performClick();
        ShadowActivity.IntentForResult start = shadowOf(caller).getNextStartedActivityForResult();

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, start.intent).setup().get();
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        camera.new PictureListener().onPictureTaken(picture(jpeg));
        for (long end = System.currentTimeMillis() + 5000; !camera.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("path");
        assertArrayEquals(jpeg, Files.readAllBytes(Paths.get(path)));

        shadowOf(caller).receiveResult(start.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        caller.findViewById(R.id.ivConfirm).performClick();
        assertEquals(path, GalleryCoverUtils.getCover(caller, "Cover", null));
    }

    @Test
    public void theSwitchButtonTogglesBetweenBackAndFrontCamera() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        CameraView view = camera.findViewById(R.id.cameraView);
        assertEquals(Facing.BACK, view.getFacing());
        camera.findViewById(R.id.ivCameraSwitch).performClick();
        assertEquals(Facing.FRONT, view.getFacing());
        camera.findViewById(R.id.ivCameraSwitch).performClick();
        assertEquals(Facing.BACK, view.getFacing());
    }
}
