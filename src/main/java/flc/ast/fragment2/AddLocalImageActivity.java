/*
 * Lets the user tick any number of device photos and videos, grouped by day as in the main
 * gallery, and copies the ticked files into the album directory named by the title extra. initData
 * reads the title and optional cover path from the intent, turns on selection marks and loads
 * every media kind. Ticks are stored on the SelectMediaEntity objects themselves. Confirm gathers
 * them, requests storage permissions, creates the directory if needed, records the cover, copies
 * each file under its own name and finishes with OK.
 */
package flc.ast.fragment2;

import android.Manifest;
import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import app.gallery.AppPathConfig;
import media.select.config.MediaSource;
import media.select.loader.MediaScanner;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddLocalBinding;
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
import lib.common.core.util.GalleryCoverUtils;
import lib.common.core.util.PermissionRequest;

public class AddLocalImageActivity extends BaseAc<ActivityAddLocalBinding> {

    /**
     * Cover path forwarded by AddGalleryActivity; null when no cover was chosen.
     */
    public String mCoverPath;
    public String mDirName;
    public GalleryAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_add_local;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mCoverPath = getIntent().getStringExtra("path");
        mDirName = getIntent().getStringExtra("title");
        mAdapter = new GalleryAdapter();
        // Must be set before the buckets bind, since each nested grid copies the flag when it is
        // created.
        mAdapter.isSelect = true;
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        loadData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof GalleryClassifyAdapter) {
            GalleryClassifyAdapter classifyAdapter = (GalleryClassifyAdapter) adapter;
            SelectMediaEntity item = classifyAdapter.getItem(position);
            // The checked flag lives on the entity object, which confirm later reaches again
            // through the outer adapter's day lists.
            item.setChecked(!item.isChecked());
            // The position belongs to the inner grid, so the inner adapter is the one told to
            // redraw that single cell's mark.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // The selection is collected before permission is requested, so it reflects the ticks
            // at the moment of the tap.
            List<SelectMediaEntity> data = new ArrayList<>();
            for (List<SelectMediaEntity> selectMediaEntityList : mAdapter.getValidData()) {
                for (SelectMediaEntity entry : selectMediaEntityList) {
                    if (entry.isChecked()) {
                        data.add(entry);
                    }
                }
            }

            PermissionRequest.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(granted -> {
                if (granted) {
                    // mDirName comes from the intent; AddGalleryActivity starts this screen only
                    // after rejecting an empty title.
                    String path = AppPathConfig.rootDir + "/" + mDirName;
                    boolean isCreate = FileUtils.createOrExistsDir(path);
                    // As on the album screen, a directory that already exists counts as success.
                    if (isCreate) {
                        if (mCoverPath != null) {
                            GalleryCoverUtils.setCover(mContext, mDirName, mCoverPath);
                        }
                        // An empty selection copies nothing but still creates the directory and
                        // finishes with OK. Each copy keeps the source file's name, so a file
                        // named a.jpg lands at path plus /a.jpg.
                        for (SelectMediaEntity entity : data) {
                            Log.e("TAG", "onClickCallback: " + path);
                            FileUtils.copy(entity.getPath(), path + "/" + new File(entity.getPath()).getName());
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showShort("创建失败");
                    }
                } else {
                    ToastUtils.showShort("权限未授予");
                }
            });
        }
    }

    /**
     * Same day grouping and newest-first sort as Fragment1.loadData, but always over all media
     * kinds; buckets are never empty, which keeps get(0) in the comparator valid.
     */
    private void loadData() {
        List<SelectMediaEntity> data = MediaScanner.scan(mContext, MediaSource.Kind.ALL);
        List<List<SelectMediaEntity>> allData = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> map = new HashMap<>();
        for (SelectMediaEntity item : data) {
            String date = DateUtil.format(new File(item.getPath()).lastModified(), "yyyy年MM月dd日");
            List<SelectMediaEntity> dateList;
            if (map.containsKey(date)) {
                dateList = map.get(date);
                dateList.add(item);
            } else {
                dateList = new ArrayList<>();
                dateList.add(item);
                map.put(date, dateList);
            }
        }

        for (Map.Entry<String, List<SelectMediaEntity>> entry : map.entrySet()) {
            allData.add(entry.getValue());
        }

        Collections.sort(allData, new Comparator<List<SelectMediaEntity>>() {
            @Override
            public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                long diff = new File(o2.get(0).getPath()).lastModified() - new File(o1.get(0).getPath()).lastModified();
                return diff > 0 ? 1 : diff < 0 ? -1 : 0;
            }
        });

        mAdapter.setList(allData);
    }
}
