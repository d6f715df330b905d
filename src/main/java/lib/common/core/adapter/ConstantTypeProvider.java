/*
 * Provider for spacer rows in a multi-type adapter. It skips layout inflation and binding, and
 * instead builds a plain View sized in code.
 */
package lib.common.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** A row of a view type that StkProviderMultiAdapter never gives to data: an empty view of the given height. */
public class ConstantTypeProvider<T> extends BaseItemProvider<T> {
    public static final int TYPE = 2;
    /**
     * Height in dp, converted to pixels for each holder by SizeUtils.dp2px; for example, 16 dp at
     * a density of 3 gives 48 px.
     */
    private final int mHeightDp;

    public ConstantTypeProvider(int heightDp) {
        mHeightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public int getLayoutId() {
        // 0 names no layout resource. It is not used, because onCreateViewHolder is overridden and
        // builds the view itself.
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Gives the view full width and a fixed pixel height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(mHeightDp)));
        return new BaseViewHolder(view);
    }

    /**
     * Nothing to bind, since the row has no content.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
