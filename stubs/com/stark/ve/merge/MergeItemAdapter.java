// Stand-in for the maker's video-edit library (not served): the merge strip's adapter. Cells: ADD
// (pick another video), SWAP (exchange the two videos beside it) and VIDEO (a thumbnail: a tap
// selects it, its delete button asks to remove it). The owner changes the list and hands it back.
package com.stark.ve.merge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cokm.gopua.den13.R;
import lib.media.edit.model.MergeItem;
import lib.media.edit.model.VideoItem;

public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface SelectListener {
        void onSelVideo(VideoItem videoItem);
    }

    public interface Listener {
        void onAddVideo(int position);

        void onDelVideo(int position);

        void onSwap(int position1, int position2);
    }

    private List<MergeItem> mItems = new ArrayList<>();
    private Listener mListener;
    private SelectListener mSelectListener;
    private int mSelPosition = -1;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setListener1(SelectListener listener) {
        mSelectListener = listener;
    }

    public void setMergeItemList(List<MergeItem> items) {
        mItems = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void clearSelPosition() {
        mSelPosition = -1;
        notifyDataSetChanged();
    }

    public void setSelectionBy(String videoPath) {
        mSelPosition = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) instanceof VideoItem && ((VideoItem) mItems.get(i)).getPath().equals(videoPath)) {
                mSelPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    private boolean isVideo(int position) {
        return position >= 0 && position < mItems.size() && mItems.get(position) instanceof VideoItem;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ve_merge, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MergeItem item = mItems.get(position);
        ImageView icon = holder.itemView.findViewById(R.id.ivIcon);
        View del = holder.itemView.findViewById(R.id.ivDel);
        boolean video = item instanceof VideoItem;
        Glide.with(icon).clear(icon);
        if (video) {
            Glide.with(icon).load(((VideoItem) item).getPath()).into(icon);
        } else {
            icon.setImageResource(item.getType() == MergeItem.Type.ADD
                    ? android.R.drawable.ic_input_add : android.R.drawable.ic_popup_sync);
        }
        // A swap cell works only between two videos; the one right after ADD has nothing before it.
        boolean usable = item.getType() != MergeItem.Type.SWAP || isVideo(position - 1) && isVideo(position + 1);
        holder.itemView.setVisibility(usable ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setBackgroundColor(position == mSelPosition ? 0xFFFF9800 : 0);
        del.setVisibility(video ? View.VISIBLE : View.GONE);
        del.setOnClickListener(v -> {
            if (mListener != null) mListener.onDelVideo(holder.getAdapterPosition());
        });
        holder.itemView.setOnClickListener(v -> onTap(holder.getAdapterPosition()));
    }

    private void onTap(int position) {
        if (position < 0) return;
        MergeItem item = mItems.get(position);
        if (item.getType() == MergeItem.Type.ADD) {
            if (mListener != null) mListener.onAddVideo(position);
        } else if (item instanceof VideoItem) {
            mSelPosition = position;
            notifyDataSetChanged();
            if (mSelectListener != null) mSelectListener.onSelVideo((VideoItem) item);
        } else if (isVideo(position - 1) && isVideo(position + 1)) {
            // The selection follows the video it marks.
            if (mSelPosition == position - 1) mSelPosition = position + 1;
            else if (mSelPosition == position + 1) mSelPosition = position - 1;
            if (mListener != null) mListener.onSwap(position - 1, position + 1);
        }
    }
}
