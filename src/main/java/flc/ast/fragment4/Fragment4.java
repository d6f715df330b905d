/*
 * Page fragment that lists saved records, kept as one JSON-typed list through GalleryCoverUtils,
 * and hosts a row of share, feedback, privacy and settings buttons. The list reloads from storage
 * on every onResume. Tapping a row's edit icon records its position in mSelPos and shows the
 * rlDialog2 overlay, whose actions edit, delete or cancel. The overlay actions and
 * onActivityResult all read mSelPos. Edits come back through onActivityResult, which replaces the
 * item and saves the whole list. While the overlay is open, HomeActivity's rb control is hidden,
 * and every path that closes the overlay shows it again.
 */
package flc.ast.fragment4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.product.util.ProductUtil;

import flc.ast.HomeActivity;
import flc.ast.addrecord.AddRecordDetailActivity;
import flc.ast.addrecord.RecordAdapter;
import flc.ast.databinding.Fragment4Binding;

import app.data.model.RecordItem;

import java.util.ArrayList;
import java.util.List;

import lib.common.core.helper.StatusBarHelper;
import com.blankj.utilcode.util.AppUtils;
import lib.common.core.util.FileOpenUtil;
import lib.common.core.util.GalleryCoverUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

public class Fragment4 extends BaseNoModelFragment<Fragment4Binding> {

    public RecordAdapter mAdapter;
    /**
     * Position of the row whose edit icon was last tapped; it is only meaningful while the overlay
     * is open or while an edit result is pending.
     */
    public int mSelPos;

    @Override
    public int onCreate() {
        return R.layout.fragment_4;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(getActivity(), mDataBinding.rlContainer);
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
        mDataBinding.iv5.setOnClickListener(this);
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
        // Giving the overlay background a listener makes it clickable, so taps on it are swallowed
        // in onClick instead of reaching the list beneath.
        mDataBinding.rlDialog2.setOnClickListener(this);
        mAdapter = new RecordAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        // Registering both icons as child click targets lets onItemClickCallback tell them apart
        // by view id.
        mAdapter.addChildClickViewIds(R.id.ivEdit);
        mAdapter.addChildClickViewIds(R.id.ivPlay);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing and then inserting at mSelPos keeps the edited record in the same row. The save
        // matters because onResume runs after this and reloads from storage, so without it the
        // edit would be lost.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            mAdapter.removeAt(mSelPos);
            RecordItem recordItem = (RecordItem) data.getSerializableExtra("model");
            mAdapter.addData(mSelPos, recordItem);
            GalleryCoverUtils.save(mContext, mAdapter.getValidData(), new TypeToken<List<RecordItem>>() {
            }.getType());
        }
    }

    /**
     * A missing stored list becomes an empty one. The "none" text is shown when getValidData is
     * empty.
     */
    private void loadData() {
        List<RecordItem> recordItems = GalleryCoverUtils.load(mContext, new TypeToken<List<RecordItem>>() {
        }.getType());
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        mAdapter.setList(recordItems);
        mDataBinding.tvNone.setVisibility(mAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up changes written by other screens, including the editor.
        loadData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv1:
                ProductUtil.shareProduct(getActivity());
                break;
            case R.id.iv2:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.iv3:
                FileOpenUtil.shareText(mContext, "这么实用有趣的APP，赶快搜索" + AppUtils.getAppName() + "来下载体验下吧！");
                break;
            case R.id.iv4:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.iv5:
                startActivity(SetActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The edit check comes first, so the edit icon is never treated as an open or play tap.
        if (view.getId() == R.id.ivEdit) {
            mSelPos = position;
            mDataBinding.rlDialog2.setVisibility(View.VISIBLE);
            ((HomeActivity) getActivity()).setRbVisible(false);
        } else if (adapter instanceof RecordImageAdapter2) {
            // Rows of this adapter are plain path strings, handed straight to the file opener.
            FileOpenUtil.openFile(mContext, ((RecordImageAdapter2) adapter).getItem(position));
        } else if (view.getId() == R.id.ivPlay) {
            FileOpenUtil.openFile(mContext, mAdapter.getItem(position).videoPath);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlDialog2:
                // consumes clicks on the dialog background
                break;
            case R.id.tv1:
                // The true flag is passed through to the editor. The overlay closes right away,
                // and the result arrives later in onActivityResult.
                AddRecordDetailActivity.open(this, mAdapter.getItem(mSelPos), true);
                mDataBinding.rlDialog2.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            case R.id.tv2:
                // The deletion is saved at once and the empty text refreshed, because the next
                // onResume reloads from storage.
                mAdapter.removeAt(mSelPos);
                GalleryCoverUtils.save(mContext, mAdapter.getValidData(), new TypeToken<List<RecordItem>>() {
                }.getType());
                mDataBinding.tvNone.setVisibility(mAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
                // falls through to close the dialog
            case R.id.tv3:
                mDataBinding.rlDialog2.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            default:
                // Any other id is left to the base class.
                super.onClick(v);
                break;
        }
    }
}
