/*
 * Drives the swatch list for the video background colour. It is a multi-provider adapter of
 * ColorSelectItem with two registered providers. BgColorItemProvider reports view type 1 and binds
 * each row: it fills the row background with the item's colour and shows the check mark only on
 * the selected item.
 */
package flc.ast.fragment3.videobg;

import androidx.annotation.NonNull;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.app.feature.helper.ColorSelectItem;

import lib.common.core.adapter.ConstantTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BgColorAdapter extends StkProviderMultiAdapter<ColorSelectItem> {
    public BgColorAdapter() {
        super();
        addItemProvider(new ConstantTypeProvider<>(63));
        addItemProvider(new BgColorItemProvider());
    }

    public class BgColorItemProvider extends BaseItemProvider<ColorSelectItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bg_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull ColorSelectItem data) {
            helper.setBackgroundColor(R.id.ll, data.getColor());
            // The check mark only moves after the activity flips the isSelected flags and
            // refreshes the adapter.
            helper.setVisible(R.id.ivSel, data.isSelected);
        }
    }
}
