/*
 * Shows one app-created album. The CreateDirModel passed in the intent is split into groups of
 * files last modified on the same calendar day, newest day first, and each group becomes one row
 * of GalleryAdapter. Delete removes the checked files from disk, while add and move start other
 * screens. When an add or a request-code-101 screen reports RESULT_OK, reLoadData rescans the
 * album folder under AppPathConfig.rootDir and rebuilds the rows. Whenever the album changes, this
 * screen sets RESULT_OK so the opening fragment can refresh its album list.
 */
package flc.ast.fragment2;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCreateDirDetailBinding;
import flc.ast.fragment1.GalleryAdapter;
import flc.ast.fragment1.GalleryClassifyAdapter;

import app.gallery.AppPathConfig;
import app.gallery.support.CreateDirModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.DateUtil;
import core.basic.common.util.DialogUtil;
import lib.common.core.util.FileOpenUtil;
import lib.common.core.util.MediaInfoUtil;
import lib.common.core.util.PermissionRequest;

public class CreateDirDetailActivity extends BaseAc<ActivityCreateDirDetailBinding> {

    /**
     * The album on screen. loadData reassigns it from the "data" intent extra each time, so
     * reLoadData puts its rescanned model back into the intent before calling it.
     */
    public CreateDirModel mCreateModel;
    /**
     * Holds one list per day; refreshView computes the empty view and the header count from its
     * contents.
     */
    public GalleryAdapter mAdapter;

    private void loadData() {
        // Reading from the intent rather than the field lets reLoadData reuse this method after
        // storing its new model under the same key.
        mCreateModel = (CreateDirModel) getIntent().getSerializableExtra("data");
        mDataBinding.tvDir.setText(mCreateModel.name);
        List<SelectMediaEntity> mediaEntityList = mCreateModel.mediaList;
        if (mediaEntityList != null && mediaEntityList.size() > 0) {
            List<List<SelectMediaEntity>> galleryList = new ArrayList<>();
            Map<String, List<SelectMediaEntity>> collect = new HashMap<>();
            for (SelectMediaEntity mediaEntity : mediaEntityList) {
                // The key keeps only year, month and day, so files modified at 09:00 and at 23:30
                // on the same day share one group.
                String date = DateUtil.format(new File(mediaEntity.getPath()).lastModified(), "yyyy年MM月dd日");
                if (collect.containsKey(date)) {
                    collect.get(date).add(mediaEntity);
                } else {
                    List<SelectMediaEntity> entityList = new ArrayList<>();
                    entityList.add(mediaEntity);
                    collect.put(date, entityList);
                }
            }

            // HashMap iteration order is unspecified, so the groups are gathered unordered here
            // and put in order by the sort below.
            for (Map.Entry<String, List<SelectMediaEntity>> entry : collect.entrySet()) {
                galleryList.add(entry.getValue());
            }

            // newest day first
            Collections.sort(galleryList, new Comparator<List<SelectMediaEntity>>() {
                @Override
                public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                    // Each group is ranked by its first entity, the one met first in mediaList for
                    // that day. Example: first items modified at 1000 ms (o1) and 5000 ms (o2)
                    // give a diff of 4000 and return 1, so the 5000 group sorts first.
                    long diff = new File(o2.get(0).getPath()).lastModified() - new File(o1.get(0).getPath()).lastModified();
                    int ret = 0;
                    // The long difference is reduced to its sign rather than cast to int, because
                    // a gap above about 24.8 days in milliseconds does not fit an int.
                    if (diff > 0) ret = 1;
                    else if (diff < 0) ret = -1;
                    return ret;
                }
            });
            // This is skipped when the list is null or empty, so the adapter keeps its old rows;
            // reLoadData clears it beforehand for that reason.
            mAdapter.setList(galleryList);
        }
        // Runs even when nothing was loaded, so an empty album shows tvNone and a zero count.
        refreshView();
    }

    /**
     * Starts this screen with request code 1 and hands over the album as a serializable extra
     * under "data", the key loadData reads.
     */
    public static void open(Fragment fragment, CreateDirModel model) {
        Intent intent = new Intent(fragment.getContext(), CreateDirDetailActivity.class);
        intent.putExtra("data", model);
        fragment.startActivityForResult(intent, 1);
    }

    private void reLoadData() {
        // The clear is needed because loadData leaves the adapter alone when the rescan finds no
        // files; without it, deleting the last photos would leave their rows visible.
        mAdapter.getValidData().clear();
        mAdapter.notifyDataSetChanged();
        String path = AppPathConfig.rootDir + "/" + mCreateModel.name;
        List<SelectMediaEntity> entityList = new ArrayList<>();
        File dir = new File(path);
        // When the path is not a directory the list stays empty, and the screen ends up showing
        // the empty view.
        if (dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                SelectMediaEntity mediaEntity = new SelectMediaEntity();
                // A duration of 0 marks the file as an image and anything else as a video.
                mediaEntity.setType(MediaInfoUtil.getDuration(file.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                mediaEntity.setPath(file.getPath());
                mediaEntity.setDuration(MediaInfoUtil.getDuration(file.getPath()));
                entityList.add(mediaEntity);
            }
        }
        // The files found go through loadData's grouping by day, newest day first.
        mCreateModel.mediaList = entityList;
        getIntent().putExtra("data", mCreateModel);
        loadData();
    }

    private void refreshView() {
        mDataBinding.tvNone.setVisibility(mAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
        int size = 0;
        // Sums files across all day groups. For example, groups of 3 and 2 put 5 in front of the
        // label text.
        for (List<SelectMediaEntity> list : mAdapter.getValidData()) {
            size += list.size();
        }
        mDataBinding.tvSize.setText(size + "张照片");
    }

    @Override
    public int onCreate() {
        return R.layout.activity_create_dir_detail;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.ivUpdateInfo.setOnClickListener(this);
        mDataBinding.ivMove.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter must exist before loadData, which fills it and reads it again in
        // refreshView.
        mAdapter = new GalleryAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for this request code always closes the screen, whatever its result code, and
        // reports RESULT_OK to the caller.
        if (requestCode == Fragment2.UPDATE_INFO) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == AddGalleryActivity.GALLERY_REQ && resultCode == RESULT_OK) {
            // Files were added to the album folder, so the rows are rebuilt from disk and the
            // caller is told to refresh.
            reLoadData();
            setResult(RESULT_OK);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            reLoadData();
            setResult(RESULT_OK);
        }
    }

    private void showDeleteDialog() {
        DialogUtil.showConfirm(mContext, "", "确定删除选中照片？"
                , "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only checked entities are deleted, and RESULT_OK is set only when at
                        // least one is checked. reLoadData then rescans, so the rows match what is
                        // left on disk.
                        for (List<SelectMediaEntity> list : mAdapter.getValidData()) {
                            for (SelectMediaEntity entity : list) {
                                if (entity.isChecked()) {
                                    setResult(RESULT_OK);
                                    FileUtils.delete(entity.getPath());
                                }
                            }
                        }
                        reLoadData();
                    }
                }, null, false
        );
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivEdit:
                // Selection mode can be entered only when there is at least one group, and left
                // at any time. In selection mode the action bar is shown and the add button is hidden.
                if (mAdapter.getValidData().size() > 0 || mAdapter.isSelect) {
                    mAdapter.isSelect = !mAdapter.isSelect;
                    mAdapter.notifyDataSetChanged();
                    mDataBinding.ivEdit.setImageResource(mAdapter.isSelect ? R.drawable.aaquxiao : R.drawable.aaxuanzee);
                    mDataBinding.llEdit.setVisibility(mAdapter.isSelect ? View.VISIBLE : View.GONE);
                    mDataBinding.ivAdd.setVisibility(mAdapter.isSelect ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtils.showShort("请先添加照片");
                }
                break;
            case R.id.ivUpdateInfo:
                UpdateGalleryInfoActivity.open(this, mCreateModel.name);
                break;
            case R.id.ivMove:
                // Collects the checked entities from every day group, in display order.
                ArrayList<SelectMediaEntity> mediaEntities = new ArrayList<>();
                for (List<SelectMediaEntity> list : mAdapter.getValidData()) {
                    for (SelectMediaEntity entity : list) {
                        if (entity.isChecked()) {
                            mediaEntities.add(entity);
                        }
                    }
                }

                if (mediaEntities.size() > 0) {
                    MoveToActivity.open(this, mediaEntities);
                } else {
                    ToastUtils.showShort("请先选择照片或视频");
                }
                break;
            case R.id.ivDelete:
                // The confirm dialog appears only after write-storage permission is granted;
                // otherwise a toast is shown and nothing is deleted.
                PermissionRequest.with(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(granted -> {
                    if (granted) {
                        showDeleteDialog();
                    } else {
                        ToastUtils.showShort("权限未授予");
                    }
                });
                break;
            case R.id.ivAdd:
                // The album name goes along as "title". Request code GALLERY_REQ triggers reLoadData
                // on RESULT_OK.
                Intent intent = new Intent(mContext, AddImageAc.class);
                intent.putExtra("title", mCreateModel.name);
                startActivityForResult(intent, AddGalleryActivity.GALLERY_REQ);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks reported by a GalleryClassifyAdapter, which holds the per-day cells, are
        // handled; clicks from any other adapter are ignored.
        if (adapter instanceof GalleryClassifyAdapter) {
            // In selection mode a tap toggles the checked flag and redraws only that cell; outside
            // selection mode the file opens through FileOpenUtil.
            if (mAdapter.isSelect) {
                SelectMediaEntity entity = ((GalleryClassifyAdapter) adapter).getItem(position);
                entity.setChecked(!entity.isChecked());
                adapter.notifyItemChanged(position);
            } else {
                FileOpenUtil.openFile(mContext, ((GalleryClassifyAdapter) adapter).getItem(position).getPath());
            }
        }
    }
}
