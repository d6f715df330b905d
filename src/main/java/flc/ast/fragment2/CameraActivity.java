/*
 * Full-screen picture camera used to shoot an album cover. initView ties the camera to the
 * activity lifecycle, limits the picture size and hooks up the switch and shutter buttons. A
 * shutter tap takes a snapshot, and PictureListener writes it to a JPEG in the app pictures
 * directory. The screen then finishes with that file's path in the path extra, which
 * AddGalleryActivity reads.
 */
package flc.ast.fragment2;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCkCameraBinding;

import java.io.File;

import lib.common.core.helper.StatusBarHelper;

public class CameraActivity extends BaseAc<ActivityCkCameraBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_ck_camera;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer2);
        initCameraView();
        initTopView();
        initBottomView();
    }

    @Override
    public void initData() {

    }

    /**
     * 点击切换摄像头
     */
    private void clickSwitchCamera() {
        // Any facing other than BACK switches to BACK, so the button alternates between the two.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    /**
     * 点击拍照/视频
     */
    private void clickTakePicVideo() {
        // Only picture mode does anything, and taps while a capture is still running are dropped,
        // so one press gives at most one file.
        if (mDataBinding.cameraView.getMode() == Mode.PICTURE) {
            if (mDataBinding.cameraView.isTakingPicture()){
                return;
            }
            mDataBinding.cameraView.takePictureSnapshot();
        }
    }

    /**
     * 初始化相机
     */
    private void initCameraView() {
        // Tying the view to this activity's lifecycle opens and closes the camera with it, so no
        // explicit start or stop calls appear here.
        mDataBinding.cameraView.setLifecycleOwner(this);
        //照片尺寸
        int screenWidth = ScreenUtils.getScreenWidth();
        // The upper bound is the screen's pixel count; on a 1080 by 2340 screen a size may have at
        // most 2,527,200 pixels.
        SizeSelector referenceSize = SizeSelectors.maxArea(screenWidth * ScreenUtils.getScreenHeight());
        // screenWidth is effectively final, which lets the lambda read it. The filter keeps sizes
        // whose width equals the screen width.
        SizeSelector expectedSize = SizeSelectors.withFilter(size -> size.getWidth() == screenWidth);
        // Both conditions must hold, so on that screen only sizes exactly 1080 wide and within the
        // area bound remain.
        SizeSelector pictureSize = SizeSelectors.and(referenceSize, expectedSize);
        mDataBinding.cameraView.setPictureSize(pictureSize);
        mDataBinding.cameraView.addCameraListener(new PictureListener());
    }

    /**
     * 初始化顶部
     */
    private void initTopView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivCameraSwitch.setOnClickListener(this);
    }

    /**
     * 初始化底部
     */
    private void initBottomView() {
        mDataBinding.ivPicVideo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCameraSwitch:
                //切换摄像头
                clickSwitchCamera();
                break;
            case R.id.ivPicVideo:
                //拍照
                clickTakePicVideo();
                break;
        }
    }

    /**
     * 相机事件监听: a taken picture goes to a file, whose path is the screen's result.
     */
    class PictureListener extends CameraListener {
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            // The file is named after the current time in milliseconds, so shots taken at
            // different moments get different names.
            File file = new File(PathUtils.getExternalAppPicturesPath(), System.currentTimeMillis() + ".jpg");
            // Creates the pictures directory if it is missing, so the write has a parent to go
            // into.
            file.getParentFile().mkdirs();
            result.toFile(file, f -> {
                // A null file means the write did not succeed; the screen then stays open and sets
                // no result.
                if (f == null) return;
                setResult(RESULT_OK, new Intent().putExtra("path", f.getPath()));
                finish();
            });
        }
    }
}
