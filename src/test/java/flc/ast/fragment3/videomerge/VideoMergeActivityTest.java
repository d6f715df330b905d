/*
 * Checks the video merge screen, which is opened from a tab activity with one of three gallery
 * videos registered in the MediaStore provider. More videos are added through the merge gallery
 * picker, whose result is handed back to the merge activity. The operation fragment's list must
 * keep the shape ADD, then a SWAP before each VIDEO, through adds, swaps and deletes. The preview
 * must follow selection, completion and deletion. Saving must refuse a single video, merge two,
 * play and export the result, and delete it when the activity is destroyed.
 */
package flc.ast.fragment3.videomerge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cokm.gopua.den13.R;
import flc.ast.fragment3.BaseVideoEditActivity;
import flc.ast.testing.MediaStoreProvider;
import flc.ast.testing.Picker;
import lib.media.edit.model.MergeItem;

@RunWith(RobolectricTestRunner.class)
public class VideoMergeActivityTest {
    private MediaStoreProvider store;
    /**
     * Filled in setUp with three picker videos.
     */
    private final File[] videos = new File[3];
    private ActivityController<VideoMergeActivity> controller;
    private VideoMergeActivity merge;

    private RecyclerView strip() {
        return merge.findViewById(R.id.rvMergeItem);
    }

    /**
     * The path the preview fragment is currently playing.
     */
    private String playing() {
        return merge.mVideoPlayFragment.getVideoPath();
    }

    @Before
    public void setUp() throws Exception {
        store = MediaStoreProvider.install();
        long now = System.currentTimeMillis();
        // The three files get timestamps of now, now − 1000 and now − 2000 ms, and each is added
        // to the store.
        for (int i = 0; i < 3; i++) store.addVideo(videos[i] = Picker.video("m" + i + ".mp4", now - i * 1000), 1000);
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        BaseVideoEditActivity.start(tab, VideoMergeActivity.class, videos[0].getPath());
        // The merge activity is built from the intent that start actually sent, not from one the
        // test makes up.
        controller = Robolectric.buildActivity(VideoMergeActivity.class, shadowOf(tab).getNextStartedActivity()).setup();
        merge = controller.get();
    }

    private void add(File video) {
        // Row 0 is the ADD item. Tapping it starts the picker, whose intent is captured next.
        Picker.tapRow(merge, strip(), 0, 0);
        Intent pick = shadowOf(merge).getNextStartedActivity();
        MergeGallerySelectAc picker = Robolectric.buildActivity(MergeGallerySelectAc.class, pick).setup().get();
        Picker.tap(picker, video);
        picker.findViewById(R.id.ivConfirm).performClick();
        // The picker's result code and intent are handed back to the merge activity as if the
        // picker had finished. The layout pass afterwards makes the new rows findable.
        shadowOf(merge).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Picker.layout(merge);
    }

    /**
     * Checks the list shape before returning the video paths. With n videos the size is 1 + 2n,
     * for example 7 for three: ADD, SWAP, VIDEO, SWAP, VIDEO, SWAP, VIDEO. ADD sits at 0, SWAP at
     * odd indices and VIDEO at even ones.
     */
    private List<String> strip(int videoCount) {
        List<MergeItem> items = ((MergeOperationFragment) merge.mOperationFragment).mMergeItemList;
        assertEquals(1 + 2 * videoCount, items.size());
        assertEquals(MergeItem.Type.ADD, items.get(0).getType());
        for (int i = 1; i < items.size(); i++) {
            assertEquals(i % 2 == 1 ? MergeItem.Type.SWAP : MergeItem.Type.VIDEO, items.get(i).getType());
        }
        return ((MergeOperationFragment) merge.mOperationFragment).getVideoPaths();
    }

    @Test
    public void theStripKeepsOneAddAndASwapBeforeEachVideoThroughAddSwapAndDeleteAndThePreviewLeavesADeletedVideo() {
        assertEquals(Arrays.asList(videos[0].getPath()), strip(1));
        add(videos[1]);
        add(videos[2]);
        assertEquals(Arrays.asList(videos[0].getPath(), videos[1].getPath(), videos[2].getPath()), strip(3));

        // Row 3 is the SWAP before the second video. Tapping it exchanges that video with the one
        // before, giving 1, 0, 2.
        Picker.tapRow(merge, strip(), 3, 0);
        assertEquals(Arrays.asList(videos[1].getPath(), videos[0].getPath(), videos[2].getPath()), strip(3));

        // Row 6 is the last video, so it plays. Its completion moves playback back to the first
        // video in the list, videos[1].
        Picker.tapRow(merge, strip(), 6, 0);
        assertEquals(videos[2].getPath(), playing());
        VideoView view = merge.findViewById(R.id.videoView);
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        assertEquals(videos[1].getPath(), playing());

        // Row 2 is the first video. It is selected first, and then its delete button removes it;
        // playback moves to the new first video, videos[0].
        Picker.tapRow(merge, strip(), 2, 0);
        Picker.tapRow(merge, strip(), 2, R.id.ivDel);
        assertEquals(Arrays.asList(videos[0].getPath(), videos[2].getPath()), strip(2));
        assertEquals(videos[0].getPath(), playing());
        // Deleting a video that is not playing leaves playback where it was.
        Picker.tapRow(merge, strip(), 4, R.id.ivDel);
        assertEquals(videos[0].getPath(), playing());
        // With two videos left, another delete must leave one video and show the tip that at least
        // one has to remain.
        Picker.tapRow(merge, strip(), 2, R.id.ivDel);
        assertEquals(Arrays.asList(videos[0].getPath()), strip(1));
        assertEquals(merge.getString(R.string.ve_remain_one_video_tip), Picker.toast());
    }

    @Test
    public void saveNeedsTwoVideosThenMergesPlaysTheResultAndExportsIt() throws Exception {
        // Saving with one video must only toast that more than one is needed.
        merge.findViewById(R.id.ivSave).performClick();
        assertEquals(merge.getString(R.string.ve_merge_video_more_than_one), Picker.toast());
        add(videos[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        merge.findViewById(R.id.ivSave).performClick();
        String success = merge.getString(R.string.ve_export_success_tip);
        // Polls for up to 3000 × 10 ms = 30 s until the success toast appears.
        for (int i = 0; i < 3000 && !success.equals(Picker.toast()); i++) Thread.sleep(10);
        assertEquals(success, Picker.toast());

        // After export the preview plays the merged file. It must be non-empty, registered once in
        // Movies, and about 2 s long, matching the two clips joined.
        File out = new File(playing());
        assertTrue(out.length() > 0);
        assertEquals(1, store.count(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)));
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of",
                "csv=p=0", out.getPath()).start();
        assertEquals(2.0, Double.parseDouble(new String(probe.getInputStream().readAllBytes())), 0.2);
        // Destroying the activity must delete the merged file.
        controller.destroy();
        assertFalse(out.exists());
    }
}
