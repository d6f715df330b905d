/*
 * Binds single media entries into grid cells. Each cell gets a Glide thumbnail loaded from the
 * file path and a duration label that is shown for videos only. It also gets a selection mark,
 * which is visible when isSelect is set and whose image follows the entry's checked flag.
 */
package flc.ast.fragment1;

import android.widget.ImageView;

import cokm.gopua.den13.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import lib.common.core.adapter.ConstantTypeProvider;
import lib.common.core.util.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GalleryClassifyAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Set by GalleryAdapter before setList, so every cell in one grid binds with the same value.
     */
    public boolean isSelect;

    public class MediaItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery_classify;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity item) {

            Glide.with(context).load(item.getPath()).into((ImageView) helper.getView(R.id.iv));
            // Visibility is set for every cell, not only videos, so a recycled view that once
            // showed a video hides its label when it shows a photo.
            helper.setVisible(R.id.tvDuration, item.getType() == MediaType.Type.VIDEO);
            if (item.getType() == MediaType.Type.VIDEO) {
                helper.setText(R.id.tvDuration, DateUtil.formatTime(item.getDuration()));
            }

            //选择
            helper.setVisible(R.id.ivSel, isSelect);
            helper.setImageResource(R.id.ivSel, item.isChecked() ? R.drawable.aaxuanzz : R.drawable.aawxz);
        }
    }

    public GalleryClassifyAdapter() {
        super(3);
        addItemProvider(new ConstantTypeProvider<SelectMediaEntity>(153));
        addItemProvider(new MediaItemProvider());
    }
}
