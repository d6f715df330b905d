/*
 * Edits one album's name and cover, keeping both pending in tvGalleryName and mPath until the user
 * leaves. initData reads the album name from the "title" extra and the stored cover from
 * GalleryCoverUtils. rl1 opens the rename dialog (rlDialog), and rl2 opens the cover-source dialog
 * (rlDialog2) with camera, gallery and cancel. Picked covers come back through onActivityResult
 * into mPath. onBackPressed, which the back arrow also calls, renames the folder under rootDir if
 * needed, saves the cover under the final name and finishes.
 */
package flc.ast.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityUpdateGalleryInfoBinding;

import app.gallery.AppPathConfig;
import app.gallery.PickResultParser;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.FileOpenUtil;
import lib.common.core.util.GalleryCoverUtils;
import lib.common.core.util.PermissionRequest;

public class UpdateGalleryInfoActivity extends BaseAc<ActivityUpdateGalleryInfoBinding> {

    /**
     * Pending cover path; null until a cover is stored or picked.
     */
    public String mPath;
    /**
     * The album's name on entry, used as the rename source and as the key of the old cover record.
     */
    public String mDirName;

    /**
     * Both overloads put the album name under "title" and use request code Fragment2.UPDATE_INFO,
     * so callers handle one code.
     */
    public static void open(Activity activity, String dirName) {
        Intent intent = new Intent(activity, UpdateGalleryInfoActivity.class);
        intent.putExtra("title", dirName);
        activity.startActivityForResult(intent, Fragment2.UPDATE_INFO);
    }

    public static void open(Fragment fragment, String dirName) {
        Intent intent = new Intent(fragment.getContext(), UpdateGalleryInfoActivity.class);
        intent.putExtra("title", dirName);
        fragment.startActivityForResult(intent, Fragment2.UPDATE_INFO);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_update_gallery_info;
    }

    @Override
    public void initData() {
        mDirName = getIntent().getStringExtra("title");
        mDataBinding.tvGalleryName.setText(mDirName);

        // With a null default, mPath can stay null when no cover is stored. The image is loaded
        // only when StringUtils.isEmpty(mPath) is false.
        mPath = GalleryCoverUtils.getCover(mContext, mDirName, null);
        if (!StringUtils.isEmpty(mPath)) {
            Glide.with(mContext).load(mPath).into(mDataBinding.ivCoverImage);
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);

        mDataBinding.rl1.setOnClickListener(this);
        mDataBinding.rl2.setOnClickListener(this);
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
        mDataBinding.rlDialog2.setOnClickListener(this);
        mDataBinding.rlDialog.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        // Goes through onBackPressed rather than finish() so the pending name and cover are saved
        // on this path too.
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or gallery pick leaves mPath and the shown cover unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == AddGalleryActivity.CAMERA_COVER_REQ) {
                // The camera screen returns the captured file's path under the "path" extra.
                mPath = data.getStringExtra("path");
                Glide.with(mContext).load(mPath).into(mDataBinding.ivCoverImage);
            } else if (requestCode == AddGalleryActivity.GALLERY_COVER_REQ) {
                mPath = PickResultParser.getPathFromIntent(data, mContext);
                Glide.with(mContext).load(mPath).into(mDataBinding.ivCoverImage);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // tvGalleryName holds the pending name set by the rename dialog, not necessarily the
        // folder's current name. When the folder can't take it, the album keeps its old name.
        String newDirName = mDataBinding.tvGalleryName.getText().toString();
        // Example: renaming "Trip" to "Beach" removes the cover record for Trip, renames
        // rootDir/Trip to Beach, then stores mPath under Beach. If the rename fails, the same
        // mPath is stored under Trip again.
        if (!newDirName.equals(mDirName)) {
            GalleryCoverUtils.removeCover(mContext, mDirName);
            if (!FileUtils.rename(AppPathConfig.rootDir + "/" + mDirName, newDirName)) newDirName = mDirName;
        }
        // Runs even when the name is unchanged, with mPath as it stands, null when no cover was
        // ever set or picked.
        GalleryCoverUtils.setCover(mContext, newDirName, mPath);
        finish();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rl1:
                mDataBinding.rlDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.rl2:
                mDataBinding.rlDialog2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancel:
                mDataBinding.rlDialog.setVisibility(View.GONE);
                break;
            case R.id.tvConfirm:
                // The dialog closes in every case; an empty name leaves the pending name as it
                // was, with no toast.
                mDataBinding.rlDialog.setVisibility(View.GONE);
                String name = mDataBinding.etDir.getText().toString();
                if (!name.isEmpty()) {
                    mDataBinding.tvGalleryName.setText(name);
                }
                break;
            case R.id.tv1:
                // The permission answer arrives later in the callback, while the dialog below
                // hides at once. The camera starts only when the permission is granted.
                PermissionRequest.with(this).permissions(android.Manifest.permission.CAMERA).request(isGranted -> {
                    if (isGranted) {
                        // Reuses AddGalleryActivity's request codes, so onActivityResult matches
                        // the same constants.
                        startActivityForResult(new Intent(this, CameraActivity.class), AddGalleryActivity.CAMERA_COVER_REQ);
                    } else {
                        ToastUtils.showShort("权限未授予");
                    }
                });
                mDataBinding.rlDialog2.setVisibility(View.GONE);
                break;
            case R.id.tv2:
                mDataBinding.rlDialog2.setVisibility(View.GONE);
                // The gallery result is turned into a file path by PickResultParser in
                // onActivityResult.
                FileOpenUtil.openGallery(this, AddGalleryActivity.GALLERY_COVER_REQ);
                break;
            case R.id.tv3:
                mDataBinding.rlDialog2.setVisibility(View.GONE);
                break;
        }
    }
}
