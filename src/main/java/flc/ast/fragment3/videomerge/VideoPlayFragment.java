/*
 * Preview player for the edit screens, built on BaseVideoPlayFragment with a VideoView, a seek bar
 * and an optional CutView overlay. Play-state changes are reported to the hosting activity so it
 * can update its play button, and each playback time update moves the seek bar. The CutView is
 * shown only if setShowCutView(true) ran before initView, and its bounds are refreshed from the
 * VideoView on every layout change while it is enabled.
 */
package flc.ast.fragment3.videomerge;

import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cokm.gopua.den13.R;

import com.stark.ve.base.BaseVideoPlayFragment;

import flc.ast.databinding.FragmentVeVideoPlayFcBinding;
import flc.ast.fragment3.BaseVideoEditActivity;
import flc.ast.fragment3.stick.VideoStickActivity;

import stark.common.basic.view.CutView;

public class VideoPlayFragment extends BaseVideoPlayFragment<FragmentVeVideoPlayFcBinding> {

  @Override
  public int getLayoutId() {
    return R.layout.fragment_ve_video_play_fc;
  }

  @Override
  public VideoView getVideoView() {
    return mDataBinding.videoView;
  }

  /**
   * Read by initView for the overlay's visibility and by the layout listener; changing it after
   * initView does not change visibility.
   */
  public boolean showCutView = false;

  public VideoView acGetVideoView() {
    return getVideoView();
  }

  @Override
  public void initView(View view) {
    mDataBinding.cutView.setVisibility(showCutView ? View.VISIBLE : View.GONE);
    // Runs on every layout pass of the video view, so the overlay bounds follow any change in the
    // view's size or position.
    mVideoView.addOnLayoutChangeListener(
        new View.OnLayoutChangeListener() {
          @Override
          public void onLayoutChange(View view, int left, int top, int right, int bottom,
              int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (!showCutView) {
              return;
            }
            mDataBinding.cutView.setVideoBounds(
                mVideoView.getLeft(),
                mVideoView.getTop(),
                mVideoView.getRight() - mVideoView.getWidth(),
                mVideoView.getBottom() - mVideoView.getHeight());
          }
        });
  }

  public void setShowCutView(boolean show) {
    showCutView = show;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onPlayStateChanged(boolean playState) {
    super.onPlayStateChanged(playState);
    FragmentActivity activity = getActivity();
    // Only these two host types are told about the new state; any other host gets no button
    // update.
    if (activity instanceof BaseVideoEditActivity) {
      ((BaseVideoEditActivity) activity).updatePlayBtn(playState);
    } else if (activity instanceof VideoStickActivity) {
      ((VideoStickActivity) activity).updatePlayBtn(playState);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // startPlay toggles, so resuming while paused starts playback, while resuming during playback
    // pauses it.
    startPlay();
  }

  @Override
  public void onUpdatePlayTime(int curTime, int totalTime) {
    super.onUpdatePlayTime(curTime, totalTime);
    // The max is reset on each update so the seek bar follows the total length, with curTime taken
    // in the same units.
    mDataBinding.sb.setMax(totalTime);
    mDataBinding.sb.setProgress(curTime);
  }

  public void startPlay() {
    // Pauses when playing and plays otherwise.
    if (isPlaying()) {
      pause();
    } else {
      play();
    }
  }

  public CutView getCutView() {
    return mDataBinding.cutView;
  }

  public int getVideoWidth() {
    // Returns the size kept in the base class fields, not the on-screen size of the view.
    return mVideoOriWidth;
  }

  public int getVideoHeight() {
    return mVideoOriHeight;
  }

  public boolean isShowTime = true;
}
