/*
 * A FrameLayout that, once its children are inflated, attaches an inline adapter over a list of
 * FilterItem to a horizontal RecyclerView from its layout. setItemList replaces the list contents.
 * Tapping a row records its position, tells the registered listener, and rebinds every row so only
 * the selected one shows its marker. showWithAnimation slides the view up from one menu height
 * below its resting place while fading it in.
 */
package flc.ast.fragment3.musicgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/** Horizontal strip of filters with one selected at a time; the first is selected by default. */
public class MovieFilterView extends FrameLayout {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public List<FilterItem> items = new ArrayList<>();
    /**
     * This is an index into items. It is not reset when setItemList replaces the list, so after a
     * shorter list arrives it can match no row, and then no marker shows.
     */
    public int selectedPosition = 0;
    /**
     * Null until setFilterCallback is called; taps still change the selection without it.
     */
    public FilterSelectListener callback;

    public MovieFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithAnimation() {
        // The view starts one bottom-menu height below its resting place and fully transparent,
        // then animates both back over 400 ms. setListener(null) drops any listener left on the
        // view's animator by an earlier animation.
        setTranslationY(getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height));
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate().setDuration(400).alpha(1f).translationY(0).setListener(null).start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Needs a child with id recyclerView. onFinishInflate runs only after inflation from XML,
        // so an instance built in code never gets its list or adapter.
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FilterItem item = items.get(position);
                ((ImageView) holder.itemView.findViewById(R.id.ivImg)).setImageResource(item.imgRes);
                ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(item.name);
                // The marker shows only on the row whose position equals selectedPosition.
                holder.itemView.findViewById(R.id.ivSel).setVisibility(selectedPosition == position ? VISIBLE : GONE);
                // The position is captured at bind time. Every tap calls notifyDataSetChanged,
                // which rebinds the rows, so each captured index is refreshed after the change.
                holder.itemView.setOnClickListener(v -> {
                    selectedPosition = position;
                    if (callback != null) callback.onItemSelected(item);
                    // Rebinds all rows, not only the old and new selection, so every marker is
                    // recomputed.
                    adapter.notifyDataSetChanged();
                });
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pmu_filter, parent, false);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. Child
                // views are looked up by id on every bind.
                return new RecyclerView.ViewHolder(itemView) {};
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_item_space)));
    }

    public void setItemList(List<FilterItem> items) {
        // A null list is ignored and keeps the current items; an empty list clears them.
        if (items == null) return;
        this.items.clear();
        this.items.addAll(items);
        // The adapter is null before onFinishInflate. The items are still stored and appear once
        // the adapter is attached and reads them.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void setFilterCallback(FilterSelectListener callback) {
        this.callback = callback;
    }

    public interface FilterSelectListener {
        void onItemSelected(FilterItem item);
    }
}
