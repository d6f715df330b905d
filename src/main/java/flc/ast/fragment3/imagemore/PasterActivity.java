/*
 * Lets the user place stickers over an image and burn them into it. initData decodes the path into
 * mBitmap, shows it fitted to a zoomable view and fills a horizontal sticker strip. Tapping a
 * sticker decodes its asset into a bitmap and adds it to the StickerView overlay. On save,
 * applyStickers copies mBitmap, maps each overlay sticker's screen matrix into bitmap coordinates
 * and draws it onto the copy; the copy then becomes the new mBitmap, is saved, and the overlay is
 * emptied.
 */
package flc.ast.fragment3.imagemore;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.stark.imgedit.adapter.StickerAdapter;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import photo.editor.core.util.ImageMatrix;
import photo.editor.core.model.StickerItem;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPasterBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import io.reactivex.rxjava3.core.ObservableEmitter;
import lib.common.core.helper.StatusBarHelper;
import base.common.core.utils.RxUtil;
import lib.common.core.util.WindowUtils;

public class PasterActivity extends BaseAc<ActivityPasterBinding> implements View.OnClickListener {

    public StickerAdapter mStickerAdapter;

    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, PasterActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }


    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_paster;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivSave.setOnClickListener(this);

    }

    public String mPath="";
    public Bitmap mBitmap;

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mPath);
        mDataBinding.imageViewTouch.setImageBitmap(mBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        initPaster();
    }

    public StickerView mStickerView;

    private void initPaster() {
        mStickerView = mDataBinding.stickerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvPaster.setLayoutManager(linearLayoutManager);
        mStickerAdapter = new StickerAdapter(this);
        // Each selection hands back an asset path, which is decoded and added to the overlay.
        mStickerAdapter.setListener(new StickerAdapter.OnStickerSelectListener() {
            @Override
            public void onStickerSelected(String path) {
                mStickerView.addSticker(getImageFromAssetsFile(path));
            }
        });
        // The strip is filled from the sticker set named "type0".
        mStickerAdapter.addStickerImages("type0");
        mDataBinding.rvPaster.setAdapter(mStickerAdapter);
    }

    /**
     * Returns null when the asset cannot be opened, because the IOException is only printed, or
     * when BitmapFactory cannot decode it; the caller passes that result on to addSticker
     * unchanged.
     */
    private Bitmap getImageFromAssetsFile(String filePath) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(filePath);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivSave) {
            applyStickers();
        }
    }

    /**
     * 应用贴纸
     */
    public void applyStickers() {
        showDialog(getString(R.string.handling));
        RxUtil.task(new RxUtil.Task<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix imgViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();

                // Drawing goes onto a mutable ARGB_8888 copy, so mBitmap stays untouched until
                // accept swaps the result in.
                Bitmap tempBitmapMain = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(tempBitmapMain);
                float[] values = new float[9];
                imgViewMatrix.getValues(values);
                ImageMatrix imageMatrix = new ImageMatrix(values).compute();
                Matrix curImageMatrix = new Matrix();
                curImageMatrix.setValues(imageMatrix.toArray());

                // getBank is a LinkedHashMap, so stickers are drawn in insertion order and
                // later-added ones end up on top.
                LinkedHashMap<Integer, StickerItem> addItems = mStickerView.getBank();
                for (Integer id : addItems.keySet()) {
                    StickerItem item = addItems.get(id);
                    // postConcat appends the view-to-image matrix to the sticker's own screen
                    // matrix and changes item.matrix in place. With the image drawn at scale 0.5
                    // and no offset, the appended scale of 2 moves a sticker at view x 100 to
                    // bitmap x 200 and doubles its size.
                    item.matrix.postConcat(curImageMatrix);
                    canvas.drawBitmap(item.bitmap, item.matrix, null);

                }

                emitter.onNext(tempBitmapMain);

            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // changeMainBitmap must come first so that saveBitmap gets the stickered image
                    // through mBitmap.
                    changeMainBitmap(bitmap, true);
                    saveBitmap(mBitmap,false);
                }
                // The overlay is emptied after every run, even when no bitmap came back, because
                // postConcat has already altered its stickers' matrices.
                mStickerView.clearStickers();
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
