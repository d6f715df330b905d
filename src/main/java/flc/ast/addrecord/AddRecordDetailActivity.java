/*
 * Builds or edits one record from a horizontal list of media, one of four tags chosen with radio
 * buttons, and text. It opens either with a "data" media list for a new record or with a stored
 * RecordItem under "mode" plus an "isEdit" flag. initView creates the adapter and then calls
 * loadData to fill it from whichever extra is present. Tapping an item opens an image or video
 * viewer with code 101, and a RESULT_OK from that viewer removes the item. Confirm builds a
 * RecordItem and either returns it to the caller or puts it at the front of the list stored
 * through GalleryCoverUtils.
 */
package flc.ast.addrecord;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddRecordDetailBinding;
import flc.ast.fragment3.GallerySelectActivity;
import flc.ast.fragment3.videomerge.MergeGallerySelectAc;

import app.data.model.RecordItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.GalleryCoverUtils;
import lib.common.core.util.MediaInfoUtil;

/**
 * 添加记录详情页面
 */
public class AddRecordDetailActivity extends BaseAc<ActivityAddRecordDetailBinding> {

    /**
     * Created in initView before loadData runs, because loadData adds to it straight away.
     */
    public RecordImageAdapter mAdapter;
    /**
     * Tag index 0 to 3 that matches rb1 to rb4. RecordAdapter.mResId uses it to pick the tag icon.
     * A new record starts at 0.
     */
    public int mRecordTag;
    /**
     * Read in initView after loadData. On confirm it chooses between returning a result and saving
     * to storage.
     */
    public boolean isEdit;

    @Override
    public int onCreate() {
        return R.layout.activity_add_record_detail;
    }

    @Override
    public void initData() {

    }

    private void loadData() {
        // A "data" extra means a new record. Without it, the activity must have a RecordItem under
        // "mode", because that item's fields are read directly.
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) getIntent().getSerializableExtra("data");
        if (list == null) {
            list = new ArrayList<>();
            RecordItem recordItem = (RecordItem) getIntent().getSerializableExtra("mode");
            mRecordTag = recordItem.tag;
            // A tag outside 0 to 3 leaves every radio button unchecked, while mRecordTag still
            // keeps that value.
            switch (mRecordTag) {
                case 0:
                    mDataBinding.rb1.setChecked(true);
                    break;
                case 1:
                    mDataBinding.rb2.setChecked(true);
                    break;
                case 2:
                    mDataBinding.rb3.setChecked(true);
                    break;
                case 3:
                    mDataBinding.rb4.setChecked(true);
                    break;
            }
            mDataBinding.etContent.setText(recordItem.content);

            // A stored record holds either one videoPath or a list of imagePaths. When videoPath
            // is null, imagePaths is iterated, so it must be non-null then.
            if (recordItem.videoPath == null) {
                for (String path : recordItem.imagePaths) {
                    File file = new File(path);
                    SelectMediaEntity entity = new SelectMediaEntity();
                    // Uses the same rule as AddRecordActivity: a zero duration means image and a
                    // nonzero duration means video.
                    entity.setType(MediaInfoUtil.getDuration(file.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                    entity.setPath(file.getPath());
                    entity.setDuration(MediaInfoUtil.getDuration(file.getPath()));
                    list.add(entity);
                }
            } else {
                File file = new File(recordItem.videoPath);
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setType(MediaInfoUtil.getDuration(file.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                entity.setPath(file.getPath());
                entity.setDuration(MediaInfoUtil.getDuration(file.getPath()));
                list.add(entity);
            }

        }

        mAdapter.addData(list);
        // The list must not be empty here. Example: 2 images shows the add button, 3 images hides
        // it, and one video hides it.
        boolean visible = list.get(0).getType() == MediaType.Type.IMAGE && mAdapter.getValidData().size() < 3;
        mDataBinding.ivAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * New-record entry, started for result with code 200.
     */
    public static void open(Activity activity, ArrayList<SelectMediaEntity> list) {
        Intent intent = new Intent(activity, AddRecordDetailActivity.class);
        intent.putExtra("data", list);
        activity.startActivityForResult(intent, 200);
    }

    /**
     * Entry for an existing record. With isEdit set, confirm returns the record under "model"
     * instead of saving it.
     */
    public static void open(Fragment fragment, RecordItem recordItem, boolean isEdit) {
        Intent intent = new Intent(fragment.getContext(), AddRecordDetailActivity.class);
        intent.putExtra("mode", recordItem);
        intent.putExtra("isEdit", isEdit);
        fragment.startActivityForResult(intent, 200);
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.rb1.setOnClickListener(this);
        mDataBinding.rb2.setOnClickListener(this);
        mDataBinding.rb3.setOnClickListener(this);
        mDataBinding.rb4.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mAdapter = new RecordImageAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // loadData does not read isEdit, so it is safe to assign isEdit after loadData.
        loadData();

        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 carries a "data" list of picked media, which is added to the end of the current
        // items.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<SelectMediaEntity> list = (List<SelectMediaEntity>) data.getSerializableExtra("data");
            mAdapter.addData(list);
            // The add-button rule is applied again after the append, always judged by the first
            // item.
            boolean visible = mAdapter.getValidData().get(0).getType() == MediaType.Type.IMAGE && mAdapter.getValidData().size() < 3;
            mDataBinding.ivAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            // Code 101 comes from ImageDetailActivity or VideoPlayActivity. The item removed is
            // the one last tapped, and after removal the list has room again, so the add button is
            // shown.
            mAdapter.removeAt(mSelPosDelete);
            mDataBinding.ivAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position of the last tapped item. It is set in onItemClickCallback and used when a code 101
     * result arrives.
     */
    public int mSelPosDelete;

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                // The mode is IMAGE when the first item is an image and ALL when the list is empty.
                // If the first item is a video, nothing opens.
                if (mAdapter.getValidData().size() > 0 && mAdapter.getItem(0).getType() == MediaType.Type.IMAGE) {
                    MergeGallerySelectAc.open(this, GallerySelectActivity.IMAGE, 1, 1, -1);
                } else if (mAdapter.getValidData().size() == 0) {
                    MergeGallerySelectAc.open(this, GallerySelectActivity.ALL, 1, 1, -1);
                }
                break;
            case R.id.rb1:
                // A radio tap only records the tag. It is persisted on confirm.
                mRecordTag = 0;
                break;
            case R.id.rb2:
                mRecordTag = 1;
                break;
            case R.id.rb3:
                mRecordTag = 2;
                break;
            case R.id.rb4:
                mRecordTag = 3;
                break;
            case R.id.ivConfirm:
                // Content is checked first, then media, and each check stops with a toast.
                String content = mDataBinding.etContent.getText().toString();
                if (content.isEmpty()) {
                    ToastUtils.showShort("请输入记录内容");
                    return;
                }
                if (mAdapter.getValidData().isEmpty()) {
                    ToastUtils.showShort("没有选择图片或视频");
                    return;
                }

                RecordItem recordItem = new RecordItem();
                // The time is always set to now, so an edited record takes the confirm time.
                recordItem.time = System.currentTimeMillis();
                recordItem.content = content;
                recordItem.tag = mRecordTag;
                // The first item's type decides the record kind. A video record keeps only the
                // first path, while an image record keeps every path in list order.
                if (mAdapter.getValidData().get(0).getType() == MediaType.Type.VIDEO) {
                    recordItem.videoPath = mAdapter.getValidData().get(0).getPath();
                } else {
                    List<String> paths = new ArrayList<>();
                    for (SelectMediaEntity entity : mAdapter.getValidData()) {
                        paths.add(entity.getPath());
                    }
                    recordItem.imagePaths = paths;
                }

                // Edit mode sets the result and does not touch storage. The caller reads the
                // record from the "model" extra.
                if (isEdit) {
                    Intent intent = new Intent();
                    intent.putExtra("model", recordItem);
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    // Nothing saved yet gives null, which starts a new list. Inserting at index 0
                    // keeps the newest record first.
                    List<RecordItem> itemList = GalleryCoverUtils.load(mContext, new TypeToken<List<RecordItem>>() {
                    }.getType());
                    if (itemList == null) {
                        itemList = new ArrayList<>();
                    }
                    itemList.add(0, recordItem);
                    GalleryCoverUtils.save(mContext, itemList, new TypeToken<List<RecordItem>>() {
                    }.getType());
                }

                // Both modes end the same way, with a toast and then finish.
                ToastUtils.showShort("保存成功");
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Remembered so a delete result from the detail page removes this item
        mSelPosDelete = position;
        // The item's type picks the viewer. Both viewers are opened with code 101, so either one
        // can return a delete.
        if (mAdapter.getItem(position).getType() == MediaType.Type.VIDEO) {
            VideoPlayActivity.open(this, mAdapter.getItem(position).getPath());
        } else {
            ImageDetailActivity.open(this, mAdapter.getItem(position).getPath());
        }
    }
}
