// Stand-in for the maker's image-edit library (not served): the pictures of an assets folder; a tap
// reports the picture's asset path.
package com.stark.imgedit.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnStickerSelectListener {
        void onStickerSelected(String path);
    }

    private final Activity mActivity;
    private final List<String> mPaths = new ArrayList<>();
    private OnStickerSelectListener mListener;

    public StickerAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setListener(OnStickerSelectListener listener) {
        mListener = listener;
    }

    public void addStickerImages(String folder) {
        try {
            for (String name : mActivity.getAssets().list(folder)) mPaths.add(folder + "/" + name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView iv = new ImageView(parent.getContext());
        iv.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        iv.setPadding(size / 8, size / 8, size / 8, size / 8);
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String path = mPaths.get(position);
        ImageView iv = (ImageView) holder.itemView;
        try (InputStream is = mActivity.getAssets().open(path)) {
            iv.setImageBitmap(BitmapFactory.decodeStream(is));
        } catch (IOException e) {
            iv.setImageDrawable(null);
        }
        iv.setOnClickListener(v -> {
            if (mListener != null) mListener.onStickerSelected(path);
        });
    }

    @Override
    public int getItemCount() {
        return mPaths.size();
    }
}
