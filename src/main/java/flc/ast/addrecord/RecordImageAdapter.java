/*
 * Shows the media picked for a record in AddRecordDetailActivity's horizontal list. It registers a
 * ConstantTypeProvider built with 108 and a provider with view type 1. That provider loads each
 * entity's path with Glide and shows a duration label only for videos.
 */
package flc.ast.addrecord;

import android.widget.ImageView;

import cokm.gopua.den13.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import lib.common.core.adapter.ConstantTypeProvider;
import lib.common.core.util.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 图片数据适配器
 */
public class RecordImageAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public RecordImageAdapter() {
        addItemProvider(new ConstantTypeProvider<>(108));
        addItemProvider(new RecordImageItemProvider());
    }

    public class RecordImageItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_image;
        }

        @Override
        public void convert(BaseViewHolder holder, SelectMediaEntity item) {
            Glide.with(context).load(item.getPath()).into((ImageView) holder.getView(R.id.iv));
            // Visibility is set on every bind because reused views may carry the previous item's
            // state.
            holder.setVisible(R.id.tvDuration, item.getType() == MediaType.Type.VIDEO);
            // The duration text is set for images too, but it stays hidden for them.
            holder.setText(R.id.tvDuration, DateUtil.formatTime(item.getDuration()));
        }
    }
}
