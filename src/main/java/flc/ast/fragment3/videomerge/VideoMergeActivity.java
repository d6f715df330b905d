/*
 * Hosts the merge screen: a MergeOperationFragment holding the clip list and a VideoPlayFragment
 * previewing one clip at a time. The operation fragment is seeded with the activity's starting
 * video, and videos returned to onActivityResult are appended to it. Selecting or deleting a clip
 * and finishing playback all come back here to choose which path the player replays. editVideo
 * checks that at least two clips exist and passes their paths, in list order, to VideoMerger,
 * reporting progress and results through the base activity's dialog helpers.
 */
package flc.ast.fragment3.videomerge;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import lib.media.edit.VideoMerger;
import lib.media.editor.listener.EditorListener;

import flc.ast.fragment3.BaseVideoEditActivity;

import java.util.List;

import core.base.common.util.FastClickUtil;

public class VideoMergeActivity extends BaseVideoEditActivity implements
    MergeOperationFragment.VideoSelectListener {

  /**
   * Paths given to the last merge that succeeded; set only in onSuccess.
   */
  public List<String> mMergedPaths;

  @Override
  public String getPageTitle() {
    return getString(R.string.ve_video_merge);
  }

  @NonNull
  @Override
  public BaseOperationFragment getOperationFragment() {
    MergeOperationFragment mergeOperationFragment = new MergeOperationFragment();
    // Seeded before the fragment's view exists; addVideo keeps the list until the adapter is
    // built.
    mergeOperationFragment.addVideo(mVideoPath);
    return mergeOperationFragment;
  }

  @Override
  public BaseVideoPlayFragment getPlayFragment() {
    return new VideoPlayFragment();
  }

  @Override
  public void initData() {
    //视频合并操作片段的点击回调中，获取到点击的视频后，设置给此回调，供播放片段使用
    ((MergeOperationFragment) mOperationFragment).setListener(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result is handled, and only the first returned entry is added.
    if (resultCode == RESULT_OK) {
      List<SelectMediaEntity> list = (List<SelectMediaEntity>) data.getSerializableExtra("data");
      ((MergeOperationFragment) mOperationFragment).addVideo(list.get(0).getPath());
    }
  }

  /**
   * 如果删除的视频正在播放，则改为播放 curPath 对应的视频
   */
  public boolean onDelVideo(@NonNull String delPath, @Nullable String curPath) {
    // Returns false when there is no player, when the deleted clip isn't the one playing, or when
    // curPath is null; returns true only when a replay was started.
    if (mVideoPlayFragment == null) {
      return false;
    }

    //正在播放的视频即为删除的视频
    if (delPath.equals(mVideoPlayFragment.getVideoPath())) {
      if (curPath != null) {
        //播放当前视频
        mVideoPlayFragment.rePlay(curPath);
        return true;
      }
    }
    return false;
  }

  /**
   * Moves on to the clip after the one that finished, wrapping to the first; for example with
   * paths [a, b, c], finishing b plays c and finishing c plays a.
   */
  @Override public void onPlayCompletion(String path) {
    MergeOperationFragment mergeOperationFragment = (MergeOperationFragment) mOperationFragment;
    List<String> videoPaths = mergeOperationFragment.getVideoPaths();
    if (videoPaths == null || videoPaths.size() == 0) {
      return;
    }

    String ret = null;
    for (int i = 0; i < videoPaths.size(); i++) {
      // If a path appears twice, the first match decides the next clip.
      if (videoPaths.get(i).equals(path)) {
        //播放下一个
        i++;
        if (i < videoPaths.size()) {
          ret = videoPaths.get(i);
        } else {
          //if no more, play first one
          ret = videoPaths.get(0);
        }
        break;
      }
    }
    // A finished path that is not in the list leaves both the selection and the player unchanged.
    if (ret != null) {
      // The list highlight is moved first so it matches the clip the player then starts.
      mergeOperationFragment.setSelectionBy(ret);
      mVideoPlayFragment.rePlay(ret);
    }
  }

  /**
   * 如果点击了视频合并操作片段中的视频，此回调会调用，然后播放片段就可以播放被点击的视频
   */
  @Override
  public void onSelVideo(String path) {
    if (mVideoPlayFragment != null) {
      mVideoPlayFragment.rePlay(path);
    }
  }

  /**
   * True when both lists are null, or when they have the same size and equal strings at every
   * index; exactly one null gives false.
   */
  private boolean isSameOrderPathList(List<String> list1, List<String> list2) {
    if (list1 == null && list2 == null) {
      return true;
    }
    if (list1 == null || list2 == null) {
      return false;
    }
    if (list1.size() != list2.size()) {
      return false;
    }
    for (int i = 0; i < list1.size(); i++) {
      if (!list1.get(i).equals(list2.get(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void editVideo() {
    // Repeated quick taps are ignored, so one tap starts one merge.
    if (FastClickUtil.isFastClick()) {
      return;
    }
    MergeOperationFragment mergeOperationFragment = (MergeOperationFragment) mOperationFragment;
    List<String> list = mergeOperationFragment.getVideoPaths();
    // Merging needs two or more clips; null means the list was never filled.
    if (list == null || list.size() < 2) {
      ToastUtils.showShort(R.string.ve_merge_video_more_than_one);
      return;
    }

    onVideoMergeFC(list);
  }

  public void onVideoMerge(List<String> list) {
  }

  public void onVideoMergeFC(List<String> list) {
    // The preview is paused before merging; the dialog starts at 0% and onProgress updates it.
    mVideoPlayFragment.pause();
    showDialog(getString(R.string.ve_handle_percent_format,"0%"));
    EditorListener listener = new EditorListener() {
      @Override
      public void onProgress(int progress) {
        onEditProgress(progress);
      }

      @Override
      public void onSuccess(String outputPath) {
        onEditSuccess(outputPath, getString(R.string.ve_video_merge_success_tip));
        // The merged paths are recorded only after the success handling has run.
        mMergedPaths = list;
      }

      @Override
      public void onFailure(String errorCause) {
        onEditFailure(errorCause, getString(R.string.ve_video_merge_fail_tip));
      }
    };
    // The paths are passed in display order, so the merged output follows the order shown in the
    // list.
    VideoMerger.getInstance().merge(list, listener);
  }
}
