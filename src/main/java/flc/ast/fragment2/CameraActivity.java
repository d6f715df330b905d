package flc.ast.fragment2;

import android.view.View;

import cokm.gopua.den13.R;

import f.l.a.i.f_2;
import f.l.a.i.j_2;
import f.l.a.k_2;
import f.l.a.u.c_2;
import f.l.a.u.e_2;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCkCameraBinding;

import sdk.basic.common.ui.StatusBarHelper;
import sdk.basic.common.utils.ScreenUtils;

/**
 * Camera screen used for taking a cover photo. Only picture mode is handled.
 */
public class CameraActivity extends BaseAc<ActivityCkCameraBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_ck_camera;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().fitContainer(this, mDataBinding.rlContainer);
        StatusBarHelper.getInstance().fitContainer(this, mDataBinding.rlContainer2);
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
        // Any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == f_2.BACK) {
            mDataBinding.cameraView.setFacing(f_2.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(f_2.BACK);
        }
    }

    /**
     * 点击拍照/视频
     */
    private void clickTakePicVideo() {
        // Does nothing outside PICTURE mode. A tap while a capture is running is dropped, so
        // captures never overlap.
        if (mDataBinding.cameraView.getMode() == j_2.PICTURE) {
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
        // Ties the camera to this activity's lifecycle, so it follows the activity's start and
        // stop.
        mDataBinding.cameraView.setLifecycleOwner(this);
        //照片尺寸
        int screenWidth = ScreenUtils.getScreenWidth(this);
        c_2 referenceSize = e_2.d(screenWidth * ScreenUtils.getScreenHeight(this));
        // screenWidth is effectively final, which lets the lambda read it. The filter keeps sizes
        // whose d() equals the screen width.
        c_2 expectedSize = e_2.l(size -> size.d() == screenWidth);
        c_2 pictureSize = e_2.a(referenceSize, expectedSize);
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
     * 相机事件监听
     */
    class PictureListener extends k_2 {
    }
}
