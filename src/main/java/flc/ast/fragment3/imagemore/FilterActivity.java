/*
 * Applies one of thirteen preset filters to an image and saves the result. initData decodes the
 * path into mBitmap, shows it and fills a horizontal filter strip from the filters string array.
 * Choosing entry 0 shows the untouched mBitmap. Any other entry runs setFilter on a background
 * task, which filters a copy of mBitmap and swaps it in as mFilterBitmap; saving captures whatever
 * the image view is showing.
 */
package flc.ast.fragment3.imagemore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.stark.imgedit.adapter.FilterAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.widget.RecycleViewDivider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import photo.editor.core.util.ImageFilter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFilterBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import lib.common.core.helper.StatusBarHelper;
import base.common.core.utils.RxUtil;
import lib.common.core.util.WindowUtils;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {

    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_filter;
    }


    public FilterAdapter mFilterAdapter;
    /**
     * The filter result on display; it starts as the same object as mBitmap, and setFilter checks
     * for that so the source is never recycled.
     */
    public Bitmap mFilterBitmap;
    /**
     * Unfiltered source; every filter is applied to a fresh copy of it, so filters replace each
     * other instead of stacking.
     */
    public Bitmap mBitmap;
    public String mPath = "";
    public String[] mFilters;

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mPath);
        mFilterBitmap = mBitmap;
        mDataBinding.ivImage.setImageBitmap(mBitmap);
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Spacer decoration of 16 dp between filter entries, drawn in a fully transparent colour.
        mDataBinding.rvFilter.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SizeUtils.dp2px(16), Color.parseColor("#00ffffff")));
        mFilterAdapter = new FilterAdapter(getFilters());
        mFilterAdapter.setFilterListener(new FilterAdapter.FilterListener() {
            @Override
            public void onFilterSelected(int index) {
                // Entry 0 shows the source directly without a task; the previous filter result
                // stays in mFilterBitmap until the next filter replaces it.
                if (index==0){
                    mDataBinding.ivImage.setImageBitmap(mBitmap);
                    return;
                }
                setFilter(index);
            }
        });

        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
    }

    private List<FuncBean> getFilters() {
        List<FuncBean> list = new ArrayList<>();
        // Needs at least 13 strings in R.array.filters, since indices 0 to 12 are read below;
        // every entry shares one icon and carries its index as the third FuncBean argument.
        mFilters = getResources().getStringArray(R.array.filters);
        list.add(new FuncBean(mFilters[0], R.drawable.aafileter, 0));
        list.add(new FuncBean(mFilters[1], R.drawable.aafileter, 1));
        list.add(new FuncBean(mFilters[2], R.drawable.aafileter, 2));
        list.add(new FuncBean(mFilters[3], R.drawable.aafileter, 3));
        list.add(new FuncBean(mFilters[4], R.drawable.aafileter, 4));
        list.add(new FuncBean(mFilters[5], R.drawable.aafileter, 5));
        list.add(new FuncBean(mFilters[6], R.drawable.aafileter, 6));
        list.add(new FuncBean(mFilters[7], R.drawable.aafileter, 7));
        list.add(new FuncBean(mFilters[8], R.drawable.aafileter, 8));
        list.add(new FuncBean(mFilters[9], R.drawable.aafileter, 9));
        list.add(new FuncBean(mFilters[10], R.drawable.aafileter, 10));
        list.add(new FuncBean(mFilters[11], R.drawable.aafileter, 11));
        list.add(new FuncBean(mFilters[12], R.drawable.aafileter, 12));
        return list;

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSave) {
            // view2Bitmap renders the ImageView itself, so the saved image has the view's
            // on-screen size and content, either the source or the latest filter, not mBitmap's
            // full resolution.
            saveBitmap(ImageUtils.view2Bitmap(mDataBinding.ivImage),false);
        }
    }

    //region 滤镜与调整功能放在一块    =====================================================================================================

    public boolean isOperationAdjust;
    public int mMode;
    // 调整值
    public int mMode1Value = 50;
    public int mMode2Value = 0;

    private void setFilter(final int filterIndex) {
        showDialog(getString(R.string.handling));
        RxUtil.task(new RxUtil.Task<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The copy is made ARGB_8888 and mutable so that PhotoProcessing.applyFilter can
                // change pixels without touching mBitmap. filterIndex is the index the strip
                // reported, from 1 to 12 here since entry 0 never reaches this method.
                Bitmap bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, filterIndex);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap == null) {
                    return;
                }

                // The old result is recycled to free its pixels, but only if it is not mBitmap and
                // not already recycled. This matters on the first filter, when mFilterBitmap is
                // still mBitmap.
                if (mFilterBitmap != null && !mFilterBitmap.isRecycled() && mFilterBitmap != mBitmap) {
                    mFilterBitmap.recycle();
                }
                mFilterBitmap = bitmap;
                mDataBinding.ivImage.setImageBitmap(mFilterBitmap);
            }
        });

    }

    /**
     * 更新ImageView特效图片
     */
    private void updateImageViewBitmap() {
        // 以50为正中间的值
        float brightness = mMode1Value * 2f / 100;
        float contrast = 1f;
        float saturation = mMode2Value * 3.6f;

        Bitmap newBitmap = ImageFilter.adjust(mBitmap, brightness, contrast, saturation);
        if (newBitmap != null) {
            mDataBinding.ivImage.setImageBitmap(newBitmap);
        }
    }

    //endregion
}
