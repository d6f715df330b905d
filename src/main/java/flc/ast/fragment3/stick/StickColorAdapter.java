/*
 * Drives the swatch list in the sticker text colour picker. It is a multi-provider adapter of
 * ColorSelectItem with two registered providers. StickColorItemProvider reports view type 1 and
 * binds each row: it fills the row background with the item's colour and shows the check mark only
 * on the selected item.
 */
package flc.ast.fragment3.stick;

import androidx.annotation.NonNull;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.app.feature.helper.ColorSelectItem;

import lib.common.core.adapter.ConstantTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StickColorAdapter extends StkProviderMultiAdapter<ColorSelectItem> {
    public StickColorAdapter() {
        super();
        addItemProvider(new ConstantTypeProvider<>(43));
        addItemProvider(new StickColorItemProvider());
    }

    public class StickColorItemProvider extends BaseItemProvider<ColorSelectItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_stick_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, @NonNull ColorSelectItem data) {
            helper.setBackgroundColor(R.id.ll, data.getColor());
            // The ivSel marker follows isSelected. The activity must change the flags and then
            // refresh the adapter before the marker moves to another row.
            helper.setVisible(R.id.ivSel,data.isSelected);
        }
    }
}
