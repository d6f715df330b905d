/*
 * Stitches two or more picked images into one picture, either stacked top to bottom or laid side
 * by side. open passes the image paths as a serializable list, and initData turns each path into
 * an ImageItem in a draggable ImgJointAdapter, so dragging changes the stitch order. The direction
 * button flips isVertical on both the activity and the adapter and rebuilds the list layout. The
 * save button decodes each image in list order on a background task, folds them into one bitmap
 * and writes it to the album as PNG.
 */
package flc.ast.fragment3.imagejoint;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityImgJointBinding;

import media.picker.PickResultParser;
import media.picker.data.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import lib.common.core.helper.StatusBarHelper;
import base.common.core.utils.RxUtil;
import lib.common.core.util.WindowUtils;

public class ImgJointActivity extends BaseAc<ActivityImgJointBinding> {

    public ImgJointAdapter mAdapter;
    /**
     * The adapter keeps its own isVertical copy, and onClickCallback keeps the two equal; the save
     * task reads this one to choose the join direction.
     */
    public boolean isVertical = true;
    public Vibrator mVibrator;

    public static void open(Activity activity, ArrayList<String> list) {
        Intent intent = new Intent(activity, ImgJointActivity.class);
        // The ArrayList goes in as a Serializable extra under "path", and initData reads it back
        // with getSerializableExtra under the same key.
        intent.putExtra("path", list);
        activity.startActivity(intent);
    }

    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_img_joint;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivDirection.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAdapter = new ImgJointAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        // Each path becomes one list item in the order given, which is also the starting stitch
        // order.
        List<String> paths = (List<String>) getIntent().getSerializableExtra("path");
        for (String p : paths) {
            mAdapter.addData(new ImageItem(p));
        }
        // Drag start triggers a short vibration through listener.
        mAdapter.getDraggableModule().setOnItemDragListener(listener);
        mAdapter.getDraggableModule().setDragEnabled(true);
        mVibrator = (Vibrator) getSystemService(Activity.VIBRATOR_SERVICE);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivDirection) {
            isVertical = !isVertical;
            mDataBinding.ivDirection.setImageResource(isVertical ? R.drawable.aahengp : R.drawable.aashup);
            mAdapter.isVertical = isVertical;
            // Both the layout manager orientation and the adapter's flag change. Setting the
            // adapter again makes the RecyclerView bind its items again, so
            // JointItemProvider.convert applies the size rule for the new direction to every
            // visible image.
            mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rv.setAdapter(mAdapter);

        } else if (id == R.id.ivSave) {
            // Joining needs at least two images; with zero or one item a toast is shown and
            // nothing is saved.
            if (mAdapter.getValidData().size() > 1) {
                showDialog(getString(R.string.handling));
                RxUtil.task(new RxUtil.Task<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Items are read in the current adapter order, so the order left by
                        // dragging decides which image comes first. The result is built as a left
                        // fold: for images A, B and C the loop computes join(join(A, B), C), and
                        // each pass replaces bitmap with the larger joined image.
                        Bitmap bitmap = BitmapFactory.decodeFile(mAdapter.getItem(0).getPath());
                        for (int i = 1; i < mAdapter.getValidData().size(); i++) {
                            if (isVertical){
                                bitmap = PickResultParser.joinVertical(bitmap, BitmapFactory.decodeFile(mAdapter.getItem(i).getPath()));
                            }else {
                                bitmap = PickResultParser.joinHorizontal(bitmap, BitmapFactory.decodeFile(mAdapter.getItem(i).getPath()));
                            }

                        }
                        // The joined bitmap is saved to the album as PNG and its path emitted;
                        // accept only closes the progress dialog and does not use the path.
                        emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 80).getPath());

                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                    }
                });

            } else {
                ToastUtils.showShort("至少需要两张图片");
            }
        }
    }

    public OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            // With repeat index -1 the pattern plays once, a 100 ms pause and then 500 ms of
            // vibration, as feedback that the item was picked up.
            mVibrator.vibrate(new long[]{100, 500}, -1);
        }
    };
}
