// Stand-in for the maker's image-edit library (not served): the strip of filters (icon and name);
// a tap reports the entry's filter number.
package com.stark.imgedit.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.FuncBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FilterListener {
        void onFilterSelected(int filter);
    }

    private final List<FuncBean> mList;
    private FilterListener mListener;

    public FilterAdapter(List<FuncBean> list) {
        mList = list;
    }

    public void setFilterListener(FilterListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.addView(new ImageView(parent.getContext()), size, size);
        TextView name = new TextView(parent.getContext());
        name.setTextColor(Color.WHITE);
        item.addView(name);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FuncBean bean = mList.get(position);
        LinearLayout item = (LinearLayout) holder.itemView;
        ((ImageView) item.getChildAt(0)).setImageResource(bean.getIconRes());
        ((TextView) item.getChildAt(1)).setText(bean.getName());
        item.setOnClickListener(v -> {
            if (mListener != null) mListener.onFilterSelected(bean.getType());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
