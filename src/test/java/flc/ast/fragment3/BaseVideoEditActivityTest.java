package flc.ast.fragment3;

import static flc.ast.fragment3.videobg.VideoBgActivityTest.awaitToast;
import static flc.ast.fragment3.videobg.VideoBgActivityTest.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import cokm.gopua.den13.R;
import flc.ast.databinding.FragmentVeVideoPlayFcBinding;
import flc.ast.fragment3.videomerge.VideoPlayFragment;
import flc.ast.testing.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class BaseVideoEditActivityTest {
    /** An edit screen whose edit copies the source: what a subclass gives the base. */
    public static class CopyEditActivity extends BaseVideoEditActivity {
        @NonNull
        @Override
        public BaseOperationFragment getOperationFragment() {
            return new Panel();
        }

        @NonNull
        @Override
        public BaseVideoPlayFragment getPlayFragment() {
            return new VideoPlayFragment();
        }

        @Override
        public String getPageTitle() {
            return "copy";
        }

        @Override
        public void editVideo() {
            File out = new File(getCacheDir(), "edited.mp4");
            FileUtils.copy(new File(mVideoPath), out);
            createCommonEditorListener("done", "failed").onSuccess(out.getPath());
        }
    }

    public static class Panel extends BaseOperationFragment<FragmentVeVideoPlayFcBinding> {
        @Override
        protected int onCreate() {
            return R.layout.fragment_ve_video_play_fc;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    @Test
    public void anEditIsPlayedAndExportedToTheGalleryAndItsTempFileGoesWithTheScreen() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.install();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        File clip = video("red", 64, 32);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyEditActivity.class).putExtra("path", clip.getPath());
        ActivityController<CopyEditActivity> controller = Robolectric.buildActivity(CopyEditActivity.class, intent).setup();
        CopyEditActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(clip.getPath(), activity.mVideoPlayFragment.getVideoPath());

        activity.findViewById(R.id.ivSave).performClick();
        String done = activity.getString(R.string.ve_export_success_tip);
        assertEquals(done, awaitToast(done));
        assertEquals(activity.mTmpOutFilePath, activity.mVideoPlayFragment.getVideoPath());
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        assertEquals(1, store.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, movies));

        controller.pause().stop().destroy();
        assertFalse(new File(activity.mTmpOutFilePath).exists());
    }
}
