/*
 * Shows one image, taken from the "path" extra, through Glide. The delete button does not remove
 * any file. It only finishes with RESULT_OK, and the caller that opened it with code 101 then
 * drops the item from its list.
 */
package flc.ast.addrecord;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cokm.gopua.den13.R;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityImageDetailBinding;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.WindowUtils;

/**
 * 图片详情页面
 */
public class ImageDetailActivity extends BaseAc<ActivityImageDetailBinding> {

    public String mPath;

    @Override
    public int onCreate() {
        // The window flag is set before the layout id is returned to the base class.
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_image_detail;
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath).into(mDataBinding.ivImage);
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivDelete) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Code 101 must match what AddRecordDetailActivity.onActivityResult checks for removal.
     */
    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, ImageDetailActivity.class);
        intent.putExtra("path", path);
        activity.startActivityForResult(intent, 101);
    }
}
