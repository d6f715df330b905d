/*
 * Main tab with two lists. A horizontal row shows device folders, built from a MediaScanner scan
 * and grouped by parent folder name; a two-column grid shows albums, one per entry in
 * AppPathConfig.rootDir. Both lists load only after storage permission is granted, on first setup
 * and each time the fragment is shown again. Tapping a folder opens DirDetailActivity, tapping an
 * album opens CreateDirDetailActivity, and a RESULT_OK from any started screen reloads the album
 * grid. An album's more button shows an overlay menu to edit, delete or dismiss, and stores that
 * album in mCreateModel for those actions.
 */
package flc.ast.fragment2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.FileUtils;
import app.gallery.AppPathConfig;
import media.select.config.MediaSource;
import media.select.loader.MediaScanner;

import flc.ast.HomeActivity;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment2.adapter.CreateGalleryAdapter;
import flc.ast.fragment2.adapter.GalleryDirAdapter;

import app.gallery.support.CreateDirModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.MediaInfoUtil;
import lib.common.core.util.PermissionRequest;

import stark.common.basic.base.BaseNoModelFragment;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {

    /**
     * Request code for the album-info screen. onActivityResult reloads albums for it even without
     * RESULT_OK, and CreateDirDetailActivity closes when it receives it.
     */
    public static final int UPDATE_INFO = 2021;
    public GalleryDirAdapter mAdapter;
    public CreateGalleryAdapter mCreateGalleryAdapter;

    /**
     * The album whose more button was last tapped. tv1 and tv2 read it, so they rely on that tap
     * having happened first.
     */
    public CreateDirModel mCreateModel;

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    private void initRvData() {
        // Both loads run only when read and write storage permissions are granted; otherwise the
        // lists keep their previous content.
        PermissionRequest.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(granted -> {
            if (granted) {
                loadData();
                loadSelfData();
            } else {
                ToastUtils.showShort("权限未授予");
            }
        });
    }

    private void loadData() {
        List<SelectMediaEntity> mediaEntityList = MediaScanner.scan(mContext, MediaSource.Kind.ALL);
        List<List<SelectMediaEntity>> galleryList = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> collect = new HashMap<>();
        for (SelectMediaEntity mediaEntity : mediaEntityList) {
            // The key is only the folder's name, so folders with the same name in different
            // locations merge into one group.
            String dirName = new File(mediaEntity.getPath()).getParentFile().getName();
            if (collect.containsKey(dirName)) {
                collect.get(dirName).add(mediaEntity);
            } else {
                List<SelectMediaEntity> entityList = new ArrayList<>();
                entityList.add(mediaEntity);
                collect.put(dirName, entityList);
            }
        }

        // HashMap order is unspecified, so folder order can differ between loads.
        for (Map.Entry<String, List<SelectMediaEntity>> entry : collect.entrySet()) {
            galleryList.add(entry.getValue());
        }
        mAdapter.setList(galleryList);
    }

    private void loadSelfData() {
        // addData below appends, so the old albums are cleared first; without this each reload
        // would duplicate them.
        mCreateGalleryAdapter.getValidData().clear();
        mCreateGalleryAdapter.notifyDataSetChanged();
        if (FileUtils.isFileExists(AppPathConfig.rootDir)) {
            // Every entry in the root folder becomes an album, so a plain file yields an album
            // with an empty media list.
            for (File dir : FileUtils.listFilesInDir(AppPathConfig.rootDir)) {
                CreateDirModel dirModel = new CreateDirModel();
                dirModel.name = dir.getName();
                List<SelectMediaEntity> entityList = new ArrayList<>();
                if (dir.isDirectory()) {
                    for (File file : dir.listFiles()) {
                        SelectMediaEntity mediaEntity = new SelectMediaEntity();
                        mediaEntity.setType(MediaInfoUtil.getDuration(file.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                        mediaEntity.setPath(file.getPath());
                        mediaEntity.setDuration(MediaInfoUtil.getDuration(file.getPath()));
                        entityList.add(mediaEntity);
                    }
                }
                dirModel.mediaList = entityList;
                mCreateGalleryAdapter.addData(dirModel);
            }
        }
        // tvNone depends only on the album grid, not on the folder row.
        mDataBinding.tvNone.setVisibility(mCreateGalleryAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initData() {
        mAdapter = new GalleryDirAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mCreateGalleryAdapter = new CreateGalleryAdapter();
        mDataBinding.rvCreate.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvCreate.setAdapter(mCreateGalleryAdapter);
        mCreateGalleryAdapter.setOnItemClickListener(this);
        // Registers ivMore for child clicks; onItemClickCallback tells those apart from cell taps
        // by view id.
        mCreateGalleryAdapter.addChildClickViewIds(R.id.ivMore);
        mCreateGalleryAdapter.setOnItemChildClickListener(this);
        initRvData();
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(getActivity(), mDataBinding.rlContainer);
        StatusBarHelper.getInstance().attach(getActivity(), mDataBinding.rlContainer5);

        mDataBinding.ivCreate.setOnClickListener(this);
        mDataBinding.rlDialog.setOnClickListener(this);
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, or any UPDATE_INFO result reloads the album
        // grid; the folder row is not rescanned here.
        if (resultCode == Activity.RESULT_OK || requestCode == UPDATE_INFO) {
            loadSelfData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCreate:
                PermissionRequest.with(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(granted -> {
                    if (granted) {
                        // The request code 1 is not checked on return; a RESULT_OK from the add
                        // screen is enough to trigger the reload in onActivityResult.
                        startActivityForResult(new Intent(getActivity(), AddGalleryActivity.class), 1);
                    } else {
                        ToastUtils.showShort("权限未授予");
                    }
                });
                break;
            case R.id.tv1:
                UpdateGalleryInfoActivity.open(this, mCreateModel.name);
                // Each menu action hides the overlay and shows HomeActivity's radio buttons again,
                // undoing what the more tap did.
                mDataBinding.rlDialog.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            case R.id.tv2:
                // Deletes the album folder, then removes the same model object from the grid
                // without rescanning the root folder.
                FileUtils.delete(AppPathConfig.rootDir + "/" + mCreateModel.name);
                mDataBinding.rlDialog.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                mCreateGalleryAdapter.remove(mCreateModel);
                break;
            case R.id.tv3:
                mDataBinding.rlDialog.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Reloading when the fragment becomes visible picks up changes made while it was
            // hidden.
            initRvData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Checked first so that a tap on the more button is not treated as a cell tap. It shows
        // the menu overlay, hides the radio buttons and remembers the album.
        if (view.getId() == R.id.ivMore) {
            mDataBinding.rlDialog.setVisibility(View.VISIBLE);
            ((HomeActivity) getActivity()).setRbVisible(false);
            mCreateModel = mCreateGalleryAdapter.getItem(position);
        } else if (adapter == mAdapter) {
            // DirDetailActivity reads its list from a static field, so the field must be set
            // before the activity starts.
            DirDetailActivity.setData(mAdapter.getItem(position));
            startActivity(DirDetailActivity.class);
        } else {
            // Started with request code 1; its RESULT_OK triggers loadSelfData in
            // onActivityResult.
            CreateDirDetailActivity.open(this, mCreateGalleryAdapter.getItem(position));
        }
    }

}
