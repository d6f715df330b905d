/*
 * Shows the device's photos and videos as a list of day groups, newest day first, each with a
 * three-column grid of thumbnails. After initData wires the adapter, initRvData asks for storage
 * read permission and, only when it is granted, runs loadData. loadData scans media of one kind,
 * buckets items by their formatted modification day and hands the sorted buckets to mAdapter. The
 * filter panel rlDialog opens through ivType and closes through ivClose, and its three buttons
 * reload with ALL, PHOTO or VIDEO via updateUI. A tap on a thumbnail comes from the nested grid
 * adapter and opens the file.
 */
package flc.ast.fragment1;

import android.Manifest;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import media.select.config.MediaSource;
import media.select.loader.MediaScanner;

import flc.ast.HomeActivity;
import flc.ast.databinding.Fragment1Binding;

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
import lib.common.core.util.PermissionRequest;

import stark.common.basic.base.BaseNoModelFragment;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {

    /**
     * Created in initData before initRvData runs, and loadData writes into it, so loading must
     * never start before initData has set it.
     */
    public GalleryAdapter mAdapter;

    private void initRvData() {
        // Both the first display and every return to visible go through here, so permission is
        // checked each time; on refusal the list keeps whatever it showed before.
        PermissionRequest.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request(granted -> {
            if (granted) {
                loadData(MediaSource.Kind.ALL);
            } else {
                ToastUtils.showShort("权限未授予");
            }
        });
    }

    private void loadData(MediaSource.Kind type) {
        List<SelectMediaEntity> data = MediaScanner.scan(mContext, type);
        List<List<SelectMediaEntity>> allData = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> map = new HashMap<>();
        for (SelectMediaEntity item : data) {
            // The key is the calendar day of the file's last-modified time, so all files changed
            // on the same day share one bucket whatever the scan order.
            String date = DateUtil.format(new File(item.getPath()).lastModified(), "yyyy年MM月dd日");
            List<SelectMediaEntity> dateList;
            // Each new bucket starts with the item that created it, so no bucket is ever empty;
            // the comparator below relies on this when it reads get(0).
            if (map.containsKey(date)) {
                dateList = map.get(date);
                dateList.add(item);
            } else {
                dateList = new ArrayList<>();
                dateList.add(item);
                map.put(date, dateList);
            }
        }

        // HashMap iteration order is arbitrary, which is why the buckets are sorted afterwards.
        for (Map.Entry<String, List<SelectMediaEntity>> entry : map.entrySet()) {
            allData.add(entry.getValue());
        }

        Collections.sort(allData, new Comparator<List<SelectMediaEntity>>() {
            @Override
            public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                // Buckets are ranked by their first item's modification time, newest first: if o1
                // starts at 1000 ms and o2 at 2000 ms, diff is 1000 and the result 1 puts o2
                // ahead.
                long diff = new File(o2.get(0).getPath()).lastModified() - new File(o1.get(0).getPath()).lastModified();
                // Reducing the long difference to its sign avoids casting it to int, where a large
                // gap could overflow and flip the order.
                return diff > 0 ? 1 : diff < 0 ? -1 : 0;
            }
        });


        // setList replaces the adapter's whole contents, so each reload discards the previous
        // grouping.
        mAdapter.setList(allData);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(getActivity(), mDataBinding.rlContainer);
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.rlDialog.setOnClickListener(this);
        mDataBinding.ivType.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAdapter = new GalleryAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        // GalleryAdapter hands this same listener to each nested grid adapter, so thumbnail taps
        // reach onItemClickCallback together with that inner adapter.
        mAdapter.setOnItemClickListener(this);

        initRvData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(TAG, "onHiddenChanged: " + hidden);
        // Reloading whenever the fragment becomes visible again picks up media added while it was
        // hidden; this path always loads the ALL kind.
        if (!hidden) {
            initRvData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps coming from an inner thumbnail grid are handled; a click reported with any
        // other adapter is ignored.
        if (adapter instanceof GalleryClassifyAdapter) {
            GalleryClassifyAdapter classifyAdapter = (GalleryClassifyAdapter) adapter;
            SelectMediaEntity item = classifyAdapter.getItem(position);
            FileOpenUtil.openFile(mContext, item.getPath());
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv1:
                //全部
                updateUI(MediaSource.Kind.ALL, R.drawable.aaquanbu, R.drawable.aajkzp, R.drawable.aajksp);
                break;
            case R.id.iv2:
                //照片
                updateUI(MediaSource.Kind.PHOTO, R.drawable.aaqb, R.drawable.aajinkanzp, R.drawable.aajksp);
                break;
            case R.id.iv3:
                //视频
                updateUI(MediaSource.Kind.VIDEO, R.drawable.aaqb, R.drawable.aajkzp, R.drawable.aajinkansp);
                break;
            case R.id.ivClose:
                mDataBinding.rlDialog.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            case R.id.ivType:
                mDataBinding.rlDialog.setVisibility(View.VISIBLE);
                ((HomeActivity) getActivity()).setRbVisible(false);
                break;
        }
    }

    /**
     * Reloads with the chosen kind, closes the filter dialog and restores the HomeActivity bar.
     * iv1Res to iv3Res are the drawables for iv1 to iv3, in that order.
     */
    private void updateUI(MediaSource.Kind type, int iv1Res, int iv2Res, int iv3Res) {
        loadData(type);
        mDataBinding.rlDialog.setVisibility(View.GONE);
        ((HomeActivity) getActivity()).setRbVisible(true);
        mDataBinding.iv1.setImageResource(iv1Res);
        mDataBinding.iv2.setImageResource(iv2Res);
        mDataBinding.iv3.setImageResource(iv3Res);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
