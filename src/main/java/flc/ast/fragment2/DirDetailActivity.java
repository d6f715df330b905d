/*
 * Shows a read-only, day-grouped view of one folder's media. Files last modified on the same
 * calendar day form one row, newest day first, and tapping a cell opens the file. The list arrives
 * through the static setData, which must be called before the activity starts, because initData
 * reads it once.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDirDetailBinding;
import flc.ast.fragment1.GalleryAdapter;
import flc.ast.fragment1.GalleryClassifyAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.DateUtil;
import lib.common.core.util.FileOpenUtil;

public class DirDetailActivity extends BaseAc<ActivityDirDetailBinding> {

    /**
     * Being static, the list outlives this activity and is shared by every instance; setData
     * stores the caller's list object itself.
     */
    public static List<SelectMediaEntity> mMediaEntities;

    public GalleryAdapter mAdapter;

    private void loadData() {
        // With a null or empty list the screen stays blank, title included.
        if (mMediaEntities == null || mMediaEntities.size() < 1) {
            return;
        }
        // The title is the parent folder name of the first item. Fragment2 groups its lists by
        // that same name, so its items all share it.
        mDataBinding.tvDir.setText(new File(mMediaEntities.get(0).getPath()).getParentFile().getName());
        List<List<SelectMediaEntity>> galleryList = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> collect = new HashMap<>();
        for (SelectMediaEntity mediaEntity : mMediaEntities) {
            String date = DateUtil.format(new File(mediaEntity.getPath()).lastModified(), "yyyy年MM月dd日");
            if (collect.containsKey(date)) {
                collect.get(date).add(mediaEntity);
            } else {
                List<SelectMediaEntity> entityList = new ArrayList<>();
                entityList.add(mediaEntity);
                collect.put(date, entityList);
            }
        }

        // HashMap order is unspecified; the sort below fixes the row order.
        for (Map.Entry<String, List<SelectMediaEntity>> entry : collect.entrySet()) {
            galleryList.add(entry.getValue());
        }

        // newest day first
        Collections.sort(galleryList, new Comparator<List<SelectMediaEntity>>() {
            @Override
            public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                // Groups are ordered by their first item's modification time, descending. The
                // difference is reduced to its sign so that large gaps cannot overflow an int.
                long diff = new File(o2.get(0).getPath()).lastModified() - new File(o1.get(0).getPath()).lastModified();
                int ret = 0;
                if (diff > 0) ret = 1;
                else if (diff < 0) ret = -1;
                return ret;
            }
        });
        mAdapter.setList(galleryList);
    }

    public static void setData(List<SelectMediaEntity> mediaEntities) {
        mMediaEntities = mediaEntities;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_dir_detail;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // The adapter is created before loadData, which fills it.
        mAdapter = new GalleryAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        loadData();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only per-day cell clicks are handled, and each one opens the file; this screen has no
        // selection mode.
        if (adapter instanceof GalleryClassifyAdapter) {
            FileOpenUtil.openFile(mContext, ((GalleryClassifyAdapter) adapter).getItem(position).getPath());
        }
    }
}
