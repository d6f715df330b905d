/*
 * Media picker shared by the tools. It scans photos, videos or both according to the "mode" extra,
 * groups the files by last-modified day and lists the groups newest first. Taps toggle selection
 * within the "sizeMax" limit. The confirm button checks the "sizeMin" count, then hands the
 * checked paths to loadAc and the checked entities to loadRecordAc, which pick the next screen
 * from the "pos" code. Any result returned to this activity closes it.
 */
package flc.ast.fragment3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import media.select.config.MediaSource;
import media.select.loader.MediaScanner;

import flc.ast.BaseAc;
import flc.ast.addrecord.AddRecordActivity;
import flc.ast.addrecord.AddRecordDetailActivity;
import flc.ast.databinding.ActivityGllerySelectBinding;
import flc.ast.fragment1.GalleryAdapter;
import flc.ast.fragment1.GalleryClassifyAdapter;
import flc.ast.fragment3.imagejoint.ImgJointActivity;
import flc.ast.fragment3.imagemore.CutActivity;
import flc.ast.fragment3.imagemore.FilterActivity;
import flc.ast.fragment3.imagemore.PasterActivity;
import flc.ast.fragment3.musicgallery.FCPhotoMovieActivity;
import flc.ast.fragment3.stick.VideoStickActivity;
import flc.ast.fragment3.videobg.VideoBgActivity;
import flc.ast.fragment3.videomerge.VideoMergeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.DateUtil;
import lib.common.core.util.WindowUtils;

public class GallerySelectActivity extends BaseAc<ActivityGllerySelectBinding> {
    /**
     * 照片
     */
    public static final int IMAGE = 0;
    /**
     * 视频
     */
    public static final int VIDEO = 1;
    /**
     * 视频和照片
     */
    public static final int ALL = 2;
    /**
     * Outer list adapter where each entry is one day's group. Its getValidData is the source for
     * counting and collecting checked items.
     */
    public GalleryAdapter mAdapter;
    public int mMaxSize;
    public int mMinSize = 1;
    /**
     * mPos holds the "pos" code that loadAc and loadRecordAc switch on.
     */
    public int mPrePos, mPos;

    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_gllery_select;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivConfirm.setOnClickListener(this);
        // The limits come from the extras that open sets, and the hint text shows the maximum.
        mMaxSize = getIntent().getIntExtra("sizeMax", 1);
        mMinSize = getIntent().getIntExtra("sizeMin", 1);
        mPos = getIntent().getIntExtra("pos", 1);
        mDataBinding.tvSize.setText("最多只能选择" + mMaxSize + "个文件");
    }

    @Override
    public void initData() {
        mAdapter = new GalleryAdapter();
        mAdapter.isSelect = true;
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        // Item clicks go to onItemClickCallback, which acts only when the reporting adapter is a
        // GalleryClassifyAdapter.
        mAdapter.setOnItemClickListener(this);
        mAdapter.style = mAdapter.STYLE_LIGHT;
        loadData();
    }

    //数据处理
    private void loadData() {
        // IMAGE scans photos and VIDEO scans videos, while any other mode value scans both. The
        // title below treats every mode except IMAGE as video.
        int mode = getIntent().getIntExtra("mode", IMAGE);
        // The maximum is read again here, and if the extra is absent this read gives 0.
        mMaxSize = getIntent().getIntExtra("sizeMax", 0);
        mDataBinding.tvTitle.setText(mode == IMAGE ? "选择照片" : "选择视频");
        List<SelectMediaEntity> entities = MediaScanner.scan(mContext, mode == IMAGE ? MediaSource.Kind.PHOTO : mode == VIDEO ?
                MediaSource.Kind.VIDEO : MediaSource.Kind.ALL);
        List<List<SelectMediaEntity>> data = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> listMap = new HashMap<>();
        for (SelectMediaEntity entity : entities) {
            File file = new File(entity.getPath());
            // Each file is bucketed by its own last-modified time formatted as a day string, so
            // two files modified on the same calendar day share one list. Within a group, the scan
            // order is kept.
            long lastModified = file.lastModified();
            String dateStr = DateUtil.format(lastModified, "yyyy年MM月dd日");
            if (listMap.containsKey(dateStr)) {
                listMap.get(dateStr).add(entity);
            } else {
                List<SelectMediaEntity> dateList = new ArrayList<>();
                dateList.add(entity);
                listMap.put(dateStr, dateList);
            }
        }
        // HashMap iteration order is unspecified, so the groups are sorted below.
        for (Map.Entry<String, List<SelectMediaEntity>> entityEntry : listMap.entrySet()) {
            data.add(entityEntry.getValue());
        }
        Collections.sort(data, new Comparator<List<SelectMediaEntity>>() {
            @Override
            public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                // Groups are compared by their first file, which always exists because each list
                // is created holding one entity. The sort is newest first: if A's first file is
                // modified at 2000 ms and B's at 1000 ms, diff is -1000 and compare returns -1, so
                // A comes first. Mapping the long difference to its sign avoids the overflow that
                // casting it to int could cause.
                File file1 = new File(o1.get(0).getPath());
                File file2 = new File(o2.get(0).getPath());
                long diff = file2.lastModified() - file1.lastModified();
                return diff > 0 ? 1 : diff < 0 ? -1 : 0;
            }
        });
        mAdapter.setList(data);
    }

    /**
     * Uses plain startActivity, so the caller gets no result back. mode is IMAGE, VIDEO or ALL.
     */
    public static void open(Context context, int mode, int maxSize, int minSize, int pos) {
        Intent intent = new Intent(context, GallerySelectActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("sizeMax", maxSize);
        intent.putExtra("sizeMin", minSize);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // Checked paths are collected across all day groups in list order.
            ArrayList<String> selectedList = new ArrayList<>();
            for (List<SelectMediaEntity> selectList : mAdapter.getValidData()) {
                for (SelectMediaEntity entity : selectList) {
                    if (entity.isChecked()) {
                        selectedList.add(entity.getPath());
                    }
                }
            }
            // Too few checked items shows the minimum and keeps the picker open; for example, a
            // minimum of 3 with 2 checked shows the toast.
            if (selectedList.size() < mMinSize) {
                ToastUtils.showShort("至少选择" + mMinSize + "个文件");
            } else {
                // Both calls always run. loadAc() handles Fragment3's tool codes, and loadRecordAc()
                // acts only on AddRecordActivity's IMAGE and VIDEO, so each code reaches at most one
                // screen.
                loadAc(selectedList);
                loadRecordAc();
            }
        }
    }

    public void loadAc(ArrayList<String> selectedList) {
        Intent intent;
        // Single-file tools get the first checked path, and the joint tool gets the whole list.
        switch (mPos) {
            case Fragment3.MUSIC_GALLERY:
                FCPhotoMovieActivity.start(this, selectedList);
                break;
            case Fragment3.VIDEO_BG:
                // get(0) needs at least one checked path, which the minimum check above guarantees
                // whenever sizeMin is 1 or more.
                VideoBgActivity.open(this, selectedList.get(0));
                break;
            case Fragment3.VIDEO_SUBTITLE:
                intent = new Intent(this, VideoStickActivity.class);
                intent.putExtra("path", selectedList.get(0));
                startActivity(intent);
                break;
            case Fragment3.VIDEO_MERGE:
                // The merge tool opens through BaseVideoEditActivity.start, so it receives no
                // request code.
                BaseVideoEditActivity.start(this, VideoMergeActivity.class, selectedList.get(0));
                break;
            case Fragment3.IMAGE_CUT:
                CutActivity.open(this, selectedList.get(0));
                break;
            case Fragment3.IMAGE_JOINT:
                ImgJointActivity.open(this, selectedList);
                break;
            case Fragment3.IMAGE_FILTER:
                FilterActivity.open(this, selectedList.get(0));
                break;
            case Fragment3.IMAGE_STICK:
                PasterActivity.open(this, selectedList.get(0));

        }
    }

    public void loadRecordAc() {
        // Same walk as in onClickCallback, but it keeps the entities instead of their paths.
        ArrayList<SelectMediaEntity> selectedList = new ArrayList<>();
        for (List<SelectMediaEntity> selectList : mAdapter.getValidData()) {
            for (SelectMediaEntity entity : selectList) {
                if (entity.isChecked()) {
                    selectedList.add(entity);
                }
            }
        }
        if (mPos == AddRecordActivity.IMAGE || mPos == AddRecordActivity.VIDEO) {
            AddRecordDetailActivity.open(this, selectedList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every returned result, whatever its request or result code, finishes the picker.
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks reported by a day group's GalleryClassifyAdapter change the selection.
        if (adapter instanceof GalleryClassifyAdapter) {
            SelectMediaEntity entity = ((GalleryClassifyAdapter) adapter).getItem(position);
            // The count covers every group, so the limit applies to the whole picker, not to each
            // day.
            int selectCount = 0;
            for (List<SelectMediaEntity> selectList : mAdapter.getValidData()) {
                for (SelectMediaEntity mediaEntity : selectList) {
                    if (mediaEntity.isChecked()) {
                        selectCount++;
                    }
                }
            }
            // Below the limit, a tap toggles the item. At the limit, for example a maximum of 3
            // with 3 checked, tapping a checked item unchecks it, while tapping an unchecked one
            // only shows the limit toast.
            if (selectCount < mMaxSize) {
                entity.setChecked(!entity.isChecked());
                adapter.notifyItemChanged(position);
            } else {
                if (entity.isChecked()) {
                    entity.setChecked(!entity.isChecked());
                    adapter.notifyItemChanged(position);
                } else {
                    ToastUtils.showShort("最多只能选择" + mMaxSize + "个文件");
                }
            }
        }

    }
}
