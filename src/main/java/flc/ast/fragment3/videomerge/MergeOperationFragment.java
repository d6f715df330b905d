/*
 * Keeps the ordered list of merge entries shown in a horizontal RecyclerView and gives out the
 * video paths in that order. The list starts with one ADD entry, then holds a SWAP entry before
 * each VIDEO entry, so addVideo, the delete handler and getVideoPaths all rely on that pattern.
 * addVideo can run before initView: the list waits in the field and is handed to the adapter once
 * the adapter exists. Taps on a video go to the VideoSelectListener, and deletions are reported to
 * the hosting VideoMergeActivity.
 */
package flc.ast.fragment3.videomerge;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.merge.MergeItemAdapter;

import lib.media.edit.model.MergeItem;
import lib.media.edit.model.VideoItem;

import flc.ast.databinding.FragmentVeMergeOperationFcBinding;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment3.GallerySelectActivity;

import java.util.ArrayList;
import java.util.List;

public class MergeOperationFragment extends BaseOperationFragment<FragmentVeMergeOperationFcBinding>
    implements MergeItemAdapter.SelectListener {

  /**
   * Created in initView, so it is null before the view is built; addVideo and setSelectionBy check
   * for that.
   */
  public MergeItemAdapter mAdapter;
  /**
   * Index 0 is ADD, followed by SWAP, VIDEO pairs; for example two videos give [ADD, SWAP, VIDEO,
   * SWAP, VIDEO], size 5. Null until the first addVideo call.
   */
  public List<MergeItem> mMergeItemList;
  public VideoSelectListener mListener;

  //当前片段的视频选中监听器，拥有此片段的视频活动类实现了此接口
  public interface VideoSelectListener {

    /**
     * Receives the path of the video the user tapped in the list.
     */
    void onSelVideo(String path);
  }

  public void addVideo(String path) {
    Log.e(TAG, "addVideo: " + path);
    if (mMergeItemList == null) {
      mMergeItemList = new ArrayList<>();
    }
    Log.e(TAG, "addVideo: " + mMergeItemList.size());
    // The first video also creates the ADD entry, so one video means a list of size 3.
    if (mMergeItemList.size() == 0) { // add
      MergeItem addItem = new MergeItem(MergeItem.Type.ADD);
      mMergeItemList.add(addItem);
      MergeItem swapItem = new MergeItem(MergeItem.Type.SWAP);
      mMergeItemList.add(swapItem);
      VideoItem videoItem = new VideoItem(MergeItem.Type.VIDEO, path);
      mMergeItemList.add(videoItem);
    } else {
      MergeItem swapItem = new MergeItem(MergeItem.Type.SWAP);
      // Each later video appends a SWAP entry and then its VIDEO entry at the end, keeping the
      // pairs intact; for example size 3 becomes 5.
      mMergeItemList.add(mMergeItemList.size(), swapItem);
      VideoItem videoItem = new VideoItem(MergeItem.Type.VIDEO, path);
      mMergeItemList.add(mMergeItemList.size(), videoItem);
    }
    // Before initView there is no adapter yet; initView passes the stored list when it creates
    // one.
    if (mAdapter != null) {
      mAdapter.setMergeItemList(mMergeItemList);
    }
  }

  /**
   * Returns null when there are no entries at all; otherwise only the VIDEO entries' paths, in
   * display order, with ADD and SWAP entries skipped.
   */
  public List<String> getVideoPaths() {
    if (mMergeItemList == null || mMergeItemList.size() == 0) {
      return null;
    }
    List<String> list = new ArrayList<>();
    for (MergeItem mergeItem : mMergeItemList) {
      if (mergeItem instanceof VideoItem) {
        list.add(((VideoItem) mergeItem).getPath());
      }
    }
    return list;
  }

  @Override
  public int onCreate() {
    return R.layout.fragment_ve_merge_operation_fc;
  }

  @Override
  public void initView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mDataBinding.rvMergeItem.setLayoutManager(linearLayoutManager);
    mDataBinding.rvMergeItem.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
          @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adds a 5dp gap to the right of each item.
        outRect.set(0, 0, SizeUtils.dp2px(5.0F), 0);
      }
    });
    mAdapter = new MergeItemAdapter();
    // Two listeners are set: mMergeItemListener handles add, delete and swap, and this fragment
    // handles video selection.
    mAdapter.setListener(mMergeItemListener);
    mAdapter.setListener1(this);
    mAdapter.setMergeItemList(mMergeItemList);
    mDataBinding.rvMergeItem.setAdapter(mAdapter);
  }

  @Override
  public void onSelVideo(VideoItem videoItem) {
    if (mListener != null) {
      mListener.onSelVideo(videoItem.getPath());
    }
  }

  public void setListener(VideoSelectListener listener) {
    mListener = listener;
  }

  public MergeItemAdapter.Listener mMergeItemListener = new MergeItemAdapter.Listener() {
    @Override
    public void onAddVideo(int position) {
      // Opens the gallery picker for videos; the position argument is not used.
      MergeGallerySelectAc
          .open(getActivity(), GallerySelectActivity.VIDEO, 1, 1, Fragment3.VIDEO_MERGE);
    }

    @Override
    public void onDelVideo(int position) {
      // Size 3 means only ADD, one SWAP and one VIDEO remain, so the last video can't be deleted.
      if (mMergeItemList.size() <= 3) {
        ToastUtils.showShort(R.string.ve_remain_one_video_tip);
      } else {
        // The path is read before removal so the host can compare it with the video being played.
        String delPath = ((VideoItem) mMergeItemList.get(position)).getPath();
        //删除视频及其交换按钮
        mMergeItemList.remove(position - 1);
        mMergeItemList.remove(position - 1);
        // Indices after the deleted pair have shifted, so the old selection is cleared before
        // redrawing.
        mAdapter.clearSelPosition();
        mAdapter.setMergeItemList(mMergeItemList);
        ((VideoMergeActivity) getActivity()).onDelVideo(delPath, getVideoPaths().get(0));
      }
    }

    @Override
    public void onSwap(int position1, int position2) {
      // Exchanges the two entries in place and redraws; which positions arrive here is decided by
      // the adapter.
      MergeItem mergeItem1 = mMergeItemList.get(position1);
      mMergeItemList.set(position1, mMergeItemList.get(position2));
      mMergeItemList.set(position2, mergeItem1);
      mAdapter.setMergeItemList(mMergeItemList);
    }
  };

  public void setSelectionBy(String videoPath) {
    // Does nothing before initView has created the adapter.
    if (mAdapter == null) {
      return;
    }
    mAdapter.setSelectionBy(videoPath);
  }

  @Override
  public void initData() {

  }
}
