/*
 * Shows the album folders under AppPathConfig.rootDir in a two-column grid and moves the caller's
 * selected media into whichever album the user taps. open passes the selection as the serializable
 * extra "data", and initData reads it back into mMoveDatas. loadSelfData rebuilds the grid from
 * disk at start and after each new album. A tap moves every selected file, sets RESULT_OK and
 * finishes. The new-album dialog is shown and hidden through rlDialog's visibility, and its box
 * moves with the soft keyboard.
 */
package flc.ast.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMoveToBinding;
import flc.ast.fragment2.adapter.CreateGalleryAdapter;

import app.gallery.AppPathConfig;
import app.gallery.support.CreateDirModel;
import app.gallery.support.EditTextKeyboardHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.common.core.util.MediaInfoUtil;

public class MoveToActivity extends BaseAc<ActivityMoveToBinding> {

    /**
     * The files to move, as put into the intent by open; only onItemClickCallback reads it.
     */
    public List<SelectMediaEntity> mMoveDatas;
    public CreateGalleryAdapter mCreateGalleryAdapter;

    /**
     * The caller gets the result under request code 101. The list must be an ArrayList so it can
     * travel as a Serializable extra.
     */
    public static void open(Activity activity, ArrayList<SelectMediaEntity> list) {
        Intent intent = new Intent(activity, MoveToActivity.class);
        intent.putExtra("data", list);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_move_to;
    }

    @Override
    public void initData() {
        // Unchecked cast of the ArrayList that open stored under "data".
        mMoveDatas = (List<SelectMediaEntity>) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());

        // The activity itself listens here, and onClickCallback tells the views apart by id.
        mDataBinding.ivCreate.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        // onClickCallback has no case for the overlay, but giving it a listener makes it consume
        // taps, so views beneath the open dialog don't react.
        mDataBinding.rlDialog.setOnClickListener(this);

        mCreateGalleryAdapter = new CreateGalleryAdapter();
        // Hides each card's "more" button, since this grid only picks a target.
        mCreateGalleryAdapter.isMove = true;
        mDataBinding.rvCreate.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvCreate.setAdapter(mCreateGalleryAdapter);
        mCreateGalleryAdapter.setOnItemClickListener(this);

        loadSelfData();
        setListenerForEditText(mDataBinding.llDialog);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each file keeps its own name under rootDir/<album>/. For example, /x/a.jpg moved to
        // album "Trip" goes to rootDir/Trip/a.jpg. The result of FileUtils.move is not checked, so
        // RESULT_OK is set either way.
        String dirName = mCreateGalleryAdapter.getItem(position).name;
        for (SelectMediaEntity selectMediaEntity : mMoveDatas) {
            FileUtils.move(selectMediaEntity.getPath(), AppPathConfig.rootDir + "/" + dirName + "/" + new File(selectMediaEntity.getPath()).getName());
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCreate:
                mDataBinding.rlDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancel:
                mDataBinding.rlDialog.setVisibility(View.GONE);
                break;
            case R.id.tvConfirm:
                String dirName = mDataBinding.etDir.getText().toString();
                // The name isn't trimmed, so only a truly empty field is refused; an empty field
                // keeps the dialog open and shows a toast.
                if (!dirName.isEmpty()) {
                    mDataBinding.rlDialog.setVisibility(View.GONE);
                    // createOrExistsDir also returns true for a folder that already exists, so an
                    // existing name just reloads the grid.
                    boolean result = FileUtils.createOrExistsDir(AppPathConfig.rootDir + "/" + dirName);
                    if (result) {
                        // The new folder appears as a card with a count of 0.
                        loadSelfData();
                    } else {
                        ToastUtils.showShort("创建失败");
                    }
                } else {
                    ToastUtils.showShort("请输入相册名称");
                }
                break;
        }
    }

    private void loadSelfData() {
        // addData appends, so the old rows are cleared first; otherwise each reload would
        // duplicate every album.
        mCreateGalleryAdapter.getValidData().clear();
        mCreateGalleryAdapter.notifyDataSetChanged();
        // If the root can't be created, no cards are added and tvNone is shown.
        boolean result = FileUtils.createOrExistsDir(AppPathConfig.rootDir);
        if (result) {
            // Every direct child of the root becomes a card, plain files included; a plain file
            // gets an empty media list and a count of 0.
            for (File dir : FileUtils.listFilesInDir(AppPathConfig.rootDir)) {
                CreateDirModel createDirModel = new CreateDirModel();
                createDirModel.name = dir.getName();
                List<SelectMediaEntity> mediaEntities = new ArrayList<>();
                if (dir.isDirectory()) {
                    // Only one level is read. Each child, subfolders too, becomes one entry, so a
                    // card's count is its number of direct children.
                    for (File file : dir.listFiles()) {
                        SelectMediaEntity selectMediaEntity = new SelectMediaEntity();
                        // a file without duration is treated as an image
                        selectMediaEntity.setType(MediaInfoUtil.getDuration(file.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                        selectMediaEntity.setPath(file.getPath());
                        selectMediaEntity.setDuration(MediaInfoUtil.getDuration(file.getPath()));
                        mediaEntities.add(selectMediaEntity);
                    }
                }

                createDirModel.mediaList = mediaEntities;
                mCreateGalleryAdapter.addData(createDirModel);
            }
        }

        // The empty hint shows only when the root has no entries at all.
        mDataBinding.tvNone.setVisibility(mCreateGalleryAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Repositions the dialog box: centred while the keyboard is up, pinned to the bottom once it
     * hides. In both cases the height is SizeUtils.dp2px(190.0F).
     */
    private void setListenerForEditText(View editContainer) {
        // The helper watches the keyboard for the container passed in, here llDialog, the same
        // view the callbacks resize.
        EditTextKeyboardHelper helper = new EditTextKeyboardHelper(editContainer);
        helper.setOnKeyboardListener(new EditTextKeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(190.0F));
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mDataBinding.llDialog.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHide() {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(190.0F));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mDataBinding.llDialog.setLayoutParams(layoutParams);
            }
        });
    }

}
