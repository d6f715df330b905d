/*
 * Plays one video from the "path" extra in a VideoView, turning the path into a Uri through
 * UriUtils. Playback starts on every resume and pauses on every pause. The delete button only
 * finishes with RESULT_OK, and the caller that used code 101 then removes the item from its list.
 */
package flc.ast.addrecord;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cokm.gopua.den13.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoPlayBinding;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.UriUtils;
import lib.common.core.util.WindowUtils;

/**
 * 视频播放页面
 */
public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {

    public String mPath;

    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_video_play;
    }

    @Override
    public void initData() {
        this.mPath = getIntent().getStringExtra("path");
        Uri uri = UriUtils.getUri(this.mContext, mPath);
        // The Uri is set in initData, which runs before onResume, so start() below always has a
        // source.
        mDataBinding.videoView.setVideoURI(uri);
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivDelete) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra("path", path);
        // Code 101 must match what AddRecordDetailActivity.onActivityResult checks for removal.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeking to 1 ms before start means every resume plays from the beginning, not from where
        // the video was paused.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses. The next onResume seeks back to the start.
        mDataBinding.videoView.pause();
    }
}
