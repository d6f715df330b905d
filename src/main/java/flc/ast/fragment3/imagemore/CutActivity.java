/*
 * Crops a single image file with a crop box laid over a zoomable view. initData decodes the path
 * into mBitmap, shows it fitted to the screen and, after a delay, places the crop box over the
 * displayed image. The save button maps the box from view coordinates into bitmap pixels on a
 * background task and cuts that region out. The cut region then becomes the new mBitmap and is
 * saved.
 */
package flc.ast.fragment3.imagemore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import cokm.gopua.den13.R;

import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import photo.editor.core.util.ImageMatrix;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;
import lib.common.core.helper.StatusBarHelper;
import base.common.core.utils.RxUtil;
import lib.common.core.util.WindowUtils;

public class CutActivity extends BaseAc<ActivityCutBinding> {

    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, CutActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_cut;
    }

    public String mPath = "";
    public Bitmap mBitmap;

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        // mBitmap is the full-resolution source; the crop later indexes into it by pixel, not by
        // screen position.
        mBitmap = BitmapFactory.decodeFile(mPath);
        mDataBinding.imageViewTouch.setImageBitmap(mBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // The crop box is placed from getBitmapRect only after a 500 ms delay, which gives the
        // view time to lay out and fit the image; the second argument is a ratio of 1.
        new Handler().postDelayed(() ->
                mDataBinding.cropImgView.setRatioCropRect(mDataBinding.imageViewTouch.getBitmapRect(), 1), 500);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSave) {
            applyCropImage();
        }
    }

    /**
     * 应用裁剪图片
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.task(new RxUtil.Task<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                //裁剪框的矩形区域
                RectF cropRectF = mDataBinding.cropImgView.getCropRect();

                // 变换矩阵（将view显示矩形内的坐标值变换为图片内坐标值）
                Matrix imgViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] values = new float[9];
                imgViewMatrix.getValues(values);
                ImageMatrix imageMatrix = new ImageMatrix(values).compute();
                Matrix curImageMatrix = new Matrix();
                curImageMatrix.setValues(imageMatrix.toArray());
                // mapRect rewrites cropRectF in place, so from here on its edges are bitmap
                // pixels. For example, with the image drawn at scale 0.5 and offset 20, a box edge
                // at view x 120 maps to bitmap x 200. The int casts below drop fractions, and the
                // mapped box must lie inside mBitmap with positive width and height or
                // createBitmap throws.
                curImageMatrix.mapRect(cropRectF);
                // 裁剪图片
                Bitmap cropBitmap = Bitmap.createBitmap(mBitmap, (int) cropRectF.left, (int) cropRectF.top,
                        (int) cropRectF.width(), (int) cropRectF.height());
                emitter.onNext(cropBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap == null) {
                    return;
                }
                // changeMainBitmap runs first so that saveBitmap below gets the cropped image
                // through mBitmap instead of the uncropped source.
                changeMainBitmap(bitmap, true);
                saveBitmap(mBitmap,false);
            }
        });

    }

    /**
     * Ignores null and the bitmap already shown; otherwise it replaces mBitmap and refits the view
     * so the new image is shown whole.
     */
    public void changeMainBitmap(Bitmap newBit, boolean isRecycleOld) {
        if (newBit == null) {
            return;
        }
        if (mBitmap == newBit) {
            return;
        }
        mBitmap = newBit;
        mDataBinding.imageViewTouch.setImageBitmap(newBit);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
    }
}
