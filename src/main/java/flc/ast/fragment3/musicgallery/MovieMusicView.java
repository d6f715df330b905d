/*
 * Shows a horizontal, selectable list of music items that slides up from below when it opens.
 * onFinishInflate finds the RecyclerView and installs an adapter that reads the shared items list
 * and selectedPosition. setItemList fills the list. A row tap updates selectedPosition, tells the
 * MusicSelectListener and redraws every row, so only the chosen row shows its selection mark.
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

import com.stark.pmu.view.SpaceItemDecoration;

import app.media.presets.MusicItem;

import java.util.ArrayList;
import java.util.List;

public class MovieMusicView extends FrameLayout {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public List<MusicItem> items = new ArrayList<>();
    /**
     * Row 0 is shown as selected before any tap, although no callback has fired for it.
     */
    public int selectedPosition = 0;
    public MusicSelectListener callback;

    public MovieMusicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The panel starts one bottom-menu height lower and fully transparent, then over 400 ms moves
     * to its resting place and fades in. setListener(null) drops any listener left on this view's
     * reused animator.
     */
    public void showWithAnimation() {
        setTranslationY(getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height));
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate()
                .setDuration(400)
                .alpha(1f)
                .translationY(0)
                .setListener(null)
                .start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.recyclerView);

        // The adapter reads items and selectedPosition live, so setItemList and taps change what
        // it binds without needing a new adapter.
        adapter =
                new RecyclerView.Adapter() {
                    @Override
                    public int getItemCount() {
                        return items.size();
                    }

                    @Override
                    public void onBindViewHolder(
                            @NonNull RecyclerView.ViewHolder holder, int position) {
                        ImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
                        TextView tvName = holder.itemView.findViewById(R.id.tvName);
                        ImageView ivSel = holder.itemView.findViewById(R.id.ivSel);

                        MusicItem item = items.get(position);
                        ivImg.setImageResource(item.getIconRes());
                        tvName.setText(item.getName());
                        ivSel.setVisibility((selectedPosition == position) ? VISIBLE : GONE);

                        // The listener keeps the position it was bound with. For example, a tap on
                        // row 2 sets selectedPosition to 2 and sends item 2 to the callback; the
                        // full rebind then hides the mark on row 0 and shows it on row 2.
                        holder.itemView.setOnClickListener(
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectedPosition = position;
                                        if (callback != null) {
                                            callback.onItemSelected(item);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    }

                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(
                            @NonNull ViewGroup parent, int viewType) {
                        View itemView =
                                LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_pmu_music, parent, false);
                        return new RecyclerView.ViewHolder(itemView) {};
                    }
                };
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(
                new SpaceItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_item_space)));
    }

    /**
     * A null list is ignored and the current items stay. The given items are copied into this
     * view's own list. If this is called before onFinishInflate there is no adapter yet, and the
     * adapter built later reads the filled list.
     */
    public void setItemList(List<MusicItem> items) {
        if (items == null) return;
        this.items.clear();
        this.items.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setMusicCallback(MusicSelectListener callback) {
        this.callback = callback;
    }

    public interface MusicSelectListener {
        void onItemSelected(MusicItem item);
    }
}
