/*
 * Creates a new album as a directory named after the typed title under AppPathConfig.rootDir, with
 * an optional cover image. The cover comes either from CameraActivity, which returns its saved
 * file in the path extra, or from the system picker as parsed by PickResultParser. The latest
 * cover is kept in mPath, and the other source's preview is reset to its default image. Confirm
 * creates the directory and records the cover. ivLocalAdd instead passes title and cover to
 * AddLocalImageActivity to pick files too, and this screen finishes with OK once that one does.
 */
package flc.ast.fragment2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import app.gallery.AppPathConfig;
import app.gallery.PickResultParser;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddGalleryBinding;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.FileOpenUtil;
import lib.common.core.util.GalleryCoverUtils;
import lib.common.core.util.PermissionRequest;

public class AddGalleryActivity extends BaseAc<ActivityAddGalleryBinding> {

    /**
     * Request codes that tell apart the three screens started for a result; onActivityResult
     * branches on them.
     */
    public static final int CAMERA_COVER_REQ = 1000;
    public static final int GALLERY_COVER_REQ = 1001;
    public static final int GALLERY_REQ = 1002;
    /**
     * Path of the chosen cover, or null if none was picked; read on confirm and forwarded to
     * AddLocalImageActivity.
     */
    public String mPath;

    @Override
    public int onCreate() {
        return R.layout.activity_add_gallery;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer1);
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer5);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivLocalAdd.setOnClickListener(this);
        mDataBinding.ivLocalUp.setOnClickListener(this);
        mDataBinding.ivSnapshot.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing, so an earlier cover stays in mPath.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_COVER_REQ) {
                mPath = data.getStringExtra("path");
                Glide.with(mContext).load(mPath).into(mDataBinding.ivSnapshot);
                mDataBinding.ivLocalUp.setImageResource(R.drawable.aabdsc);
            } else if (requestCode == GALLERY_COVER_REQ) {
                mPath = PickResultParser.getPathFromIntent(data, mContext);
                Glide.with(mContext).load(mPath).into(mDataBinding.ivLocalUp);
                mDataBinding.ivSnapshot.setImageResource(R.drawable.aapaizhao);
            } else if (requestCode == GALLERY_REQ) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        String title;
        switch (v.getId()) {
            case R.id.ivConfirm:
                title = mDataBinding.etDir.getText().toString();
                if (title.isEmpty()) {
                    ToastUtils.showShort("请输入相册名称");
                    return;
                }
                // title is assigned in more than one case of the switch, so it is not effectively
                // final; the lambda can capture this copy instead.
                final String finalTitle = title;
                PermissionRequest.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(granted -> {
                    if (granted) {
                        String path = AppPathConfig.rootDir + "/" + finalTitle;
                        // createOrExistsDir also returns true when the directory already exists,
                        // so confirming an existing name succeeds and reuses that directory.
                        boolean created = FileUtils.createOrExistsDir(path);
                        if (created) {
                            // Without a chosen cover no cover is recorded, but the album is still
                            // created.
                            if (mPath != null) {
                                GalleryCoverUtils.setCover(mContext, finalTitle, mPath);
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
                break;
            case R.id.ivLocalAdd:
                title = mDataBinding.etDir.getText().toString();
                if (title.isEmpty()) {
                    ToastUtils.showShort("请输入相册名称");
                    return;
                }
                Intent intent = new Intent(mContext, AddLocalImageActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("path", mPath);
                startActivityForResult(intent, GALLERY_REQ);
                break;
            case R.id.ivLocalUp:
                FileOpenUtil.openGallery(this, GALLERY_COVER_REQ);
                break;
            case R.id.ivSnapshot:
                PermissionRequest.with(this).permissions(Manifest.permission.CAMERA).request(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(AddGalleryActivity.this, CameraActivity.class), CAMERA_COVER_REQ);
                    } else {
                        ToastUtils.showShort("权限未授予");
                    }
                });
                break;
        }
    }
}
