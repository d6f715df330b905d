/*
 * Plays a video on a loop inside a coloured background area. The user picks the background colour
 * from a swatch list, or shrinks the video frame with a seek bar, and two radio buttons switch
 * between these controls. On save, EpEditor renders the video onto the chosen colour into a new
 * mp4, and a toast reports the result. The colour actually saved comes from mColor at the tapped
 * position, so the swatch order and that array must stay aligned.
 */
package flc.ast.fragment3.videobg;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import core.app.feature.helper.ColorSelectItem;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoBgBinding;

import lib.common.core.helper.StatusBarHelper;
import lib.basic.common.util.MediaUtils;
import lib.basic.common.util.PathUtils;
import lib.common.core.util.UriUtils;
import lib.common.core.util.WindowUtils;

import com.blankj.utilcode.util.FileUtils;

public class VideoBgActivity extends BaseAc<ActivityVideoBgBinding> {

    public String mVideoPath;

    public BgColorAdapter mAdapter;
    public int mCurColorPosition;

    /**
     * The swatches are built from this array in the same order, so adapter position i always maps
     * to mColor[i]. The hex string, not the parsed int, is what EpEditor receives.
     */
    public String[] mColor = {"#000000", "#FFFFFF", "#9D9D9D", "#0059B1", "#68A530", "#5D78FF", "#4CB6D8", "#D84444"};
    /**
     * Defaults to black, matching the first swatch, which starts selected.
     */
    public String mSelectColor = mColor[0];

    /**
     * Starts this screen with the source video path in the "path" extra, which initData reads.
     */
    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, VideoBgActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_video_bg;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rb1.setOnClickListener(this);
        mDataBinding.rb2.setOnClickListener(this);
        mDataBinding.sbRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    int sx = mDataBinding.rlBg.getWidth();
                    int sy = mDataBinding.rlBg.getHeight();
                    // Removes progress/18 of each side, using integer division after the
                    // multiplication. Example: a 1080×720 background at progress 6 gives 1080−360
                    // = 720 by 720−240 = 480, centred. Only changes made by the user resize the
                    // frame.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sx - sx * progress / 18, sy - sy * progress / 18);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mDataBinding.rlVideoView.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback near the beginning each time the screen resumes; onPause pauses it.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.videoView.pause();
    }

    @Override
    public void initData() {
        mVideoPath = getIntent().getStringExtra("path");

        Uri uri = UriUtils.getUri(mContext, mVideoPath);

        mDataBinding.videoView.setVideoURI(uri);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting on completion makes the preview loop.
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
            }
        });

        mAdapter = new BgColorAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rv.setLayoutManager(linearLayoutManager);
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Moves the selection flag, refreshes the rows, then updates both the preview
                // background and the colour string used on save.
                mAdapter.getItem(mCurColorPosition).setSelected(false);
                mAdapter.getItem(position).setSelected(true);
                mAdapter.notifyDataSetChanged();
                mCurColorPosition = position;
                mDataBinding.rlBg.setBackgroundColor(mAdapter.getItem(position).getColor());
                mSelectColor = mColor[position];
            }
        });

        // Only the first swatch starts selected, to match the initial mCurColorPosition of 0.
        mAdapter.addData(new ColorSelectItem(Color.parseColor(mColor[0]), true));
        for (int i = 1; i < mColor.length; i++) {
            mAdapter.addData(new ColorSelectItem(Color.parseColor(mColor[i]), false));
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                // A new output path is made for each save.
                String outPath = PathUtils.createPath("/videoEdit", ".mp4", mVideoPath);
                //给视频添加背景色
                EpEditor.insertBgColor(mVideoPath, 360, 360, mSelectColor, outPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The success toast appears only when a media Uri is found for
                                // outPath; otherwise nothing is shown.
                                Uri uri = MediaUtils.queryUri(mContext, outPath);
                                if (uri != null) {
                                    FileUtils.delete(outPath);
                                    ToastUtils.showShort("保存成功");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("保存失败");
                            }
                        });
                    }

                    @Override
                    public void onProgress(float v) {
                    }
                });
                break;
            case R.id.rb1:
                // The two radio buttons switch which control is visible: rb1 shows the colour list
                // and rb2 shows the size seek bar.
                mDataBinding.rv.setVisibility(View.VISIBLE);
                mDataBinding.sbRate.setVisibility(View.GONE);
                break;
            case R.id.rb2:
                mDataBinding.rv.setVisibility(View.GONE);
                mDataBinding.sbRate.setVisibility(View.VISIBLE);
                break;
        }
    }
}
