package flc.ast.fragment1;

import android.widget.ImageView;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import f.e.a.a.a.k.a_2;

import sdk.basic.common.adapter.ConstantTypeProvider;
import sdk.basic.common.utils.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Grid adapter for one day's media. Each cell's selection mark is drawn from its entity's checked
 * flag.
 */
public class GalleryClassifyAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public boolean isSelect;

    public class MediaItemProvider extends a_2<SelectMediaEntity> {

        @Override
        public int h() {
            return R.layout.item_gallery_classify;
        }

        @Override
        public int g() {
            return 1;
        }

        @Override
        public void a(BaseViewHolder helper, SelectMediaEntity item) {

            f.c.a.b.s(a_5).r(item.getPath()).p0((ImageView) helper.getView(R.id.iv));
            // The duration label is shown only for videos. Photos hide it and skip the text
            // update.
            helper.setVisible(R.id.tvDuration, item.getType() == MediaType.Type.VIDEO);
            if (item.getType() == MediaType.Type.VIDEO) {
                helper.setText(R.id.tvDuration, DateUtil.format(item.getDuration(), "mm:ss"));
            }

            //选择
            helper.setVisible(R.id.ivSel, isSelect);
            // The icon follows isChecked, which the host flips before it notifies the changed
            // position.
            helper.setImageResource(R.id.ivSel, item.isChecked() ? R.drawable.aaxuanzz : R.drawable.aawxz);
        }
    }

    public GalleryClassifyAdapter() {
        super(3);
        addItemProvider(new ConstantTypeProvider<SelectMediaEntity>(153));
        addItemProvider(new MediaItemProvider());
    }
}
