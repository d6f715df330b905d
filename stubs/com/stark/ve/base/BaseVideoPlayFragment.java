// Stand-in for the maker's video-edit library (not served): the preview fragment of a video edit
// screen. It plays its "path" argument in the subclass's VideoView and reports play state and time.
package com.stark.ve.base;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.io.File;

public abstract class BaseVideoPlayFragment<DB extends ViewDataBinding> extends Fragment {
    public interface PlayListener {
        void onPlayCompletion(String path);
    }

    protected DB mDataBinding;
    protected VideoView mVideoView;
    protected int mVideoOriWidth;
    protected int mVideoOriHeight;
    private String mVideoPath;
    private PlayListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mVideoView == null || !mVideoView.isPlaying()) return;
            onUpdatePlayTime(mVideoView.getCurrentPosition(), mVideoView.getDuration());
            mHandler.postDelayed(this, 500);
        }
    };

    public abstract int getLayoutId();

    public abstract VideoView getVideoView();

    public void initView(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVideoView = getVideoView();
        mVideoView.setOnCompletionListener(mp -> {
            onPlayStateChanged(false);
            if (mListener != null) mListener.onPlayCompletion(mVideoPath);
        });
        initView(view);
        String path = getArguments() == null ? null : getArguments().getString("path");
        if (path != null) setVideo(path);
    }

    private void setVideo(String path) {
        mVideoPath = path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            mVideoOriWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mVideoOriHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) { // the size as shown
                int w = mVideoOriWidth;
                mVideoOriWidth = mVideoOriHeight;
                mVideoOriHeight = w;
            }
        } catch (RuntimeException e) {
            mVideoOriWidth = mVideoOriHeight = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        mVideoView.setVideoURI(Uri.fromFile(new File(path)));
    }

    /** Plays another video from its start. */
    public void rePlay(String path) {
        setVideo(path);
        play();
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public void setListener(PlayListener listener) {
        mListener = listener;
    }

    public void play() {
        mVideoView.start();
        onPlayStateChanged(true);
        mHandler.removeCallbacks(mTicker);
        mHandler.post(mTicker);
    }

    public void pause() {
        mVideoView.pause();
        mHandler.removeCallbacks(mTicker);
        onPlayStateChanged(false);
    }

    public boolean isPlaying() {
        return mVideoView != null && mVideoView.isPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isPlaying()) pause();
    }

    public void onPlayStateChanged(boolean playState) {
    }

    public void onUpdatePlayTime(int curTime, int totalTime) {
    }
}
