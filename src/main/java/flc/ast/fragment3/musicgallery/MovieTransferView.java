/*
 * Shows a horizontal list of transition items that slides up when it opens and marks the chosen
 * item by swapping its icon. onFinishInflate wires the RecyclerView to an adapter over items and
 * selectedPosition. setItemList fills the list. A row tap moves the selection, informs the
 * TransferSelectListener and rebinds every row.
 */
package flc.ast.fragment3.musicgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.stark.pmu.bean.TransferItem;

import java.util.ArrayList;
import java.util.List;

public class MovieTransferView extends FrameLayout {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public List<TransferItem> items = new ArrayList<>();
    /**
     * Row 0 starts out showing its selected icon before any tap.
     */
    public int selectedPosition = 0;
    public TransferSelectListener callback;

    /**
     * Indexed by list position: entry i is the icon that the row at position i shows while it is
     * selected, so this array has to follow the order of the items given to setItemList.
     */
    public int[] selectedIcons =
            new int[] {
                    R.drawable.aazuoyou,
                    R.drawable.aashangxia,
                    R.drawable.aadiejia,
                    R.drawable.aajianbian,
            };

    public MovieTransferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same reveal as the music panel: the view starts one bottom-menu height down and transparent,
     * then over 400 ms moves to rest and becomes opaque.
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

        adapter =
                new RecyclerView.Adapter() {
                    @Override
                    public int getItemCount() {
                        return items.size();
                    }

                    @Override
                    public void onBindViewHolder(
                            @NonNull RecyclerView.ViewHolder holder, int position) {
                        AppCompatImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
                        TransferItem item = items.get(position);
                        // For example, with selectedPosition 1, row 1 shows selectedIcons[1] while
                        // rows 0, 2 and 3 show their own imgRes.
                        ivImg.setImageResource(
                                position == selectedPosition ? selectedIcons[position] : item.imgRes);

                        // A tap stores the bound position and sends its item to the callback. It
                        // then rebinds every row, so the previously selected row gets its plain
                        // imgRes back.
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
                                        .inflate(R.layout.item_pmu_transfer, parent, false);
                        return new RecyclerView.ViewHolder(itemView) {};
                    }
                };
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * A null list is ignored; otherwise the items are copied in. If the adapter does not exist
     * yet, it reads them once onFinishInflate builds it.
     */
    public void setItemList(List<TransferItem> items) {
        if (items == null) return;

        this.items.clear();
        this.items.addAll(items);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setTransferCallback(TransferSelectListener callback) {
        this.callback = callback;
    }

    public interface TransferSelectListener {
        void onItemSelected(TransferItem item);
    }
}
