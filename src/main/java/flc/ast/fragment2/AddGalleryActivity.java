package flc.ast.fragment2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;

import f.b.a.b.d_2;
import f.b.a.b.i_2;
import f.b.a.b.s;
import gallery.pick.PickResultParser;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddGalleryBinding;

import sdk.basic.common.ui.StatusBarHelper;
import sdk.basic.common.utils.FileOpenUtil;
import sdk.basic.common.utils.GalleryCoverUtils;
import sdk.basic.common.utils.PermissionRequest;

/**
 * Creates a named album with an optional cover, taken with the camera or picked from the gallery.
 * It can also hand off to AddLocalImageActivity to fill the album.
 */
public class AddGalleryActivity extends BaseAc<ActivityAddGalleryBinding> {

    public static final int CAMERA_COVER_REQ = 1000;
    public static final int GALLERY_COVER_REQ = 1001;
    public static final int GALLERY_REQ = 1002;
    /**
     * Cover path from the latest camera or gallery result, which replaces any earlier one. Stays
     * null if no cover was chosen.
     */
    public String mPath;

    @Override
    public int onCreate() {
        return R.layout.activity_add_gallery;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().fitContainer(this, mDataBinding.rlContainer1);
        StatusBarHelper.getInstance().fitContainerTop(this, mDataBinding.rlContainer5);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivLocalAdd.setOnClickListener(this);
        mDataBinding.ivLocalUp.setOnClickListener(this);
        mDataBinding.ivSnapshot.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so an earlier cover choice survives.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_COVER_REQ) {
                mPath = data.getStringExtra("path");
                f.c.a.b.s(mContext).r(mPath).p0(mDataBinding.ivSnapshot);
                // Showing the new cover on one button resets the other button to its default
                // image, because only one cover is kept.
                mDataBinding.ivLocalUp.setImageResource(R.drawable.aabdsc);
            } else if (requestCode == GALLERY_COVER_REQ) {
                mPath = PickResultParser.parse(data, mContext);
                f.c.a.b.s(mContext).r(mPath).p0(mDataBinding.ivLocalUp);
                mDataBinding.ivSnapshot.setImageResource(R.drawable.aapaizhao);
            } else if (requestCode == GALLERY_REQ) {
                // AddLocalImageActivity finished with OK, so this screen passes OK on and closes
                // too.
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
                // Only an empty name is rejected; a name made only of spaces passes.
                if (title.isEmpty()) {
                    ToastUtils.s("请输入相册名称");
                    return;
                }
                PermissionRequest request = PermissionRequest.forActivity(this);
                request.addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // title is assigned in more than one case, so it is not effectively final and the
                // lambda needs this copy.
                final String finalTitle = title;
                request.request(granted -> {
                    if (granted) {
                        // The typed name becomes the last path segment exactly as entered.
                        String path = s.g() + "/" + d_2.f() + "/" + finalTitle;
                        boolean dir = i_2.i(path);
                        if (dir) {
                            // The cover is stored only when one was chosen. The album is accepted
                            // either way.
                            if (mPath != null) {
                                GalleryCoverUtils.setCover(mContext, finalTitle, mPath);
                            }
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.s("创建失败");
                        }
                    } else {
                        ToastUtils.s("权限未授予");
                    }
                });
                break;
            case R.id.ivLocalAdd:
                title = mDataBinding.etDir.getText().toString();
                if (title.isEmpty()) {
                    ToastUtils.s("请输入相册名称");
                    return;
                }
                Intent intent = new Intent(mContext, AddLocalImageActivity.class);
                intent.putExtra("title", title);
                // May be null; the next screen stores a cover only when it is set.
                intent.putExtra("path", mPath);
                startActivityForResult(intent, GALLERY_REQ);
                break;
            case R.id.ivLocalUp:
                FileOpenUtil.openGallery(this, GALLERY_COVER_REQ);
                break;
            case R.id.ivSnapshot:
                // Reuses the request variable declared in the ivConfirm case. It is in scope here
                // but must be assigned before use.
                request = PermissionRequest.forActivity(this);
                request.addPermissions(Manifest.permission.CAMERA);
                request.request(granted -> {
                    if (granted) {
                        startActivityForResult(new Intent(AddGalleryActivity.this, CameraActivity.class), CAMERA_COVER_REQ);
                    } else {
                        ToastUtils.s("权限未授予");
                    }
                });
                break;
        }
    }
}
