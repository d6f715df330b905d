/*
 * Tools tab with eight tappable views. Each tap first requests external storage read and write
 * permission. When permission is granted, it opens GallerySelectActivity with the media kind, the
 * maximum and minimum number of files to pick, and the tool code the picker later uses to launch
 * the matching editor. When permission is refused, only a toast is shown.
 */
package flc.ast.fragment3;

import android.Manifest;
import android.view.View;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.Fragment3Binding;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.PermissionRequest;

import stark.common.basic.base.BaseNoModelFragment;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {
    /**
     * These codes are passed as "pos" and pick the tool in GallerySelectActivity.loadAc().
     */
    public static final int MUSIC_GALLERY = 0;
    public static final int VIDEO_BG = 1;
    public static final int VIDEO_SUBTITLE = 2;
    public static final int VIDEO_MERGE = 3;
    public static final int IMAGE_CUT = 4;
    public static final int IMAGE_JOINT = 5;
    public static final int IMAGE_FILTER = 6;
    public static final int IMAGE_STICK = 7;

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(getActivity(), mDataBinding.rlContainer1);
        StatusBarHelper.getInstance().attach(getActivity(), mDataBinding.rlContainer5);
        // The fragment itself is the listener for all eight views, so every tap arrives in
        // onClickCallback.
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
        mDataBinding.tv4.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The permission result arrives in a callback, and the view id is checked inside it, so a
        // tool is chosen only after permission is granted.
        PermissionRequest.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(result -> {
            if (result) {
                switch (v.getId()) {
                    case R.id.iv1:
                        // The photo movie tool takes images and requires at least 3 and at most 12
                        // of them.
                        GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 12, 3, MUSIC_GALLERY);
                        break;
                    case R.id.iv2:
                        // Each of the three video tools takes exactly one video, with both the
                        // maximum and the minimum set to 1.
                        GallerySelectActivity.open(mContext, GallerySelectActivity.VIDEO, 1, 1, VIDEO_BG);
                        break;
                    case R.id.iv3:
                        GallerySelectActivity.open(mContext, GallerySelectActivity.VIDEO, 1, 1, VIDEO_SUBTITLE);
                        break;
                    case R.id.iv4:
                        GallerySelectActivity.open(mContext, GallerySelectActivity.VIDEO, 1, 1, VIDEO_MERGE);
                        break;
                    case R.id.tv1:
                        GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 1, 1, IMAGE_CUT);
                        break;
                    case R.id.tv2:
                        // The image joint tool accepts 2 to 10 images, while the other image tools
                        // take exactly one.
                        GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 10, 2, IMAGE_JOINT);
                        break;
                    case R.id.tv3:
                        GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 1, 1, IMAGE_FILTER);
                        break;
                    case R.id.tv4:
                        GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 1, 1, IMAGE_STICK);
                        break;
                }
            } else {
                // A refused permission opens nothing.
                ToastUtils.showShort("权限未授予");
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
