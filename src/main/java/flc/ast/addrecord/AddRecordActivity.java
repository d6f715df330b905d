/*
 * Entry screen for a new record: it shows today's date and offers three sources, an image gallery,
 * a video gallery or the camera. Every tap first asks for storage permissions. The camera path
 * also asks for camera permission and then waits for result code 500. A successful camera result
 * is wrapped as a one-item media list and passed to AddRecordDetailActivity. Gallery picks use the
 * IMAGE and VIDEO request codes, which onActivityResult here does not check.
 */
package flc.ast.addrecord;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddRecordBinding;
import flc.ast.fragment2.CameraActivity;
import flc.ast.fragment3.GallerySelectActivity;

import java.io.File;
import java.util.ArrayList;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.DateUtil;
import lib.common.core.util.MediaInfoUtil;
import lib.common.core.util.PermissionRequest;

/**
 * 添加记录页面
 */
public class AddRecordActivity extends BaseAc<ActivityAddRecordBinding> {

    /**
     * Request codes passed as the last argument of GallerySelectActivity.open. The camera uses the
     * literal 500 instead of CAMERA.
     */
    public static final int IMAGE = 1001;
    public static final int VIDEO = 1002;
    public static final int CAMERA = 1003;

    @Override
    public int onCreate() {
        return R.layout.activity_add_record;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        // Day, weekday and month/year are read once when the view is built, so they stay fixed
        // while the screen remains open.
        mDataBinding.tvDay.setText(DateUtil.formatNow("dd"));
        mDataBinding.tvWeek.setText(TimeUtils.getChineseWeek(System.currentTimeMillis()));
        mDataBinding.tvDate.setText(DateUtil.formatNow("MM/yyyy"));

        // All three buttons share this activity as listener and are told apart by id in
        // onClickCallback.
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);

        mDataBinding.ivClose.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera screen must return an intent with a "path" extra, because data is read
        // directly once code 500 and RESULT_OK match.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            File file = new File(data.getStringExtra("path"));
            ArrayList<SelectMediaEntity> list = new ArrayList<>();
            SelectMediaEntity entity = new SelectMediaEntity();
            // A duration of zero marks the file as an image and any nonzero duration marks it as a
            // video. The same duration is read again for setDuration.
            entity.setType(MediaInfoUtil.getDuration(file.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
            entity.setPath(file.getPath());
            entity.setDuration(MediaInfoUtil.getDuration(file.getPath()));

            list.add(entity);

            AddRecordDetailActivity.open(this, list);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Storage permissions are requested on every tap before any source opens. If they are
        // denied, only a toast is shown.
        PermissionRequest.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(allGranted -> {
            if (allGranted) {
                switch (view.getId()) {
                    case R.id.iv1:
                        GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 3, 1, IMAGE);
                        break;
                    case R.id.iv2:
                        GallerySelectActivity.open(mContext, GallerySelectActivity.VIDEO, 1, 1, VIDEO);
                        break;
                    case R.id.iv3:
                        // Camera permission is requested only after storage permissions are
                        // granted, so a camera launch needs both.
                        PermissionRequest.with(this).permissions(Manifest.permission.CAMERA).request(cameraGranted -> {
                            if (cameraGranted) {
                                startActivityForResult(new Intent(this, CameraActivity.class), 500);
                            } else {
                                ToastUtils.showShort("权限未授予");
                            }
                        });
                        break;
                }
            } else {
                ToastUtils.showShort("权限未授予");
            }
        });
    }


}
