/*
 * Binds stored RecordItems to list rows through two registered providers, a ConstantTypeProvider
 * built with 200 and a RecordItemProvider with view type 1. Each record row shows the date with
 * its Chinese weekday, a tag icon and the text. Below that it shows either a nested horizontal
 * image list or a video cover with its duration. Clicks inside the nested image list go to this
 * adapter's own click listener.
 */
package flc.ast.addrecord;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.fragment4.RecordImageAdapter2;

import app.data.model.RecordItem;

import com.blankj.utilcode.util.TimeUtils;

import lib.common.core.adapter.ConstantTypeProvider;
import lib.common.core.util.DateUtil;
import lib.common.core.util.MediaInfoUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 记录数据适配器
 */
public class RecordAdapter extends StkProviderMultiAdapter<RecordItem> {

    /**
     * Indexed by RecordItem.tag, so tags must stay within 0 to 3. A tag of 4 would fall outside
     * the array.
     */
    public int[] mResId = {
            R.drawable.aapenr,
            R.drawable.aalvx,
            R.drawable.aagz,
            R.drawable.aala
    };

    public RecordAdapter() {
        addItemProvider(new ConstantTypeProvider<>(200));
        addItemProvider(new RecordItemProvider());
    }

    public class RecordItemProvider extends BaseItemProvider<RecordItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public void convert(BaseViewHolder holder, RecordItem item) {
            // The date pattern ends with a space so the weekday follows it, e.g. "03月05日 " plus
            // the weekday.
            holder.setText(R.id.tvDate, DateUtil.format(item.time, "MM月dd日 ") + TimeUtils.getChineseWeek(item.time));
            holder.setImageResource(R.id.ivTag, mResId[item.tag]);
            holder.setText(R.id.tvContent, item.content);
            // A null videoPath selects image mode. Both visibilities are set on every bind because
            // row views are reused.
            holder.getView(R.id.rvImage).setVisibility(item.videoPath == null ? View.VISIBLE : View.GONE);
            holder.getView(R.id.rlVideo).setVisibility(item.videoPath != null ? View.VISIBLE : View.GONE);
            if (item.videoPath == null) {
                RecyclerView recyclerView = holder.getView(R.id.rvImage);
                // Each bind creates a fresh layout manager and adapter for the nested list.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                RecordImageAdapter2 adapter = new RecordImageAdapter2();
                adapter.addData(item.imagePaths);
                // The outer listener is reused, so a click reports the nested adapter and the
                // image's position, not the record's position.
                adapter.setOnItemClickListener(RecordAdapter.this.getOnItemClickListener());
                recyclerView.setAdapter(adapter);
            } else {
                Glide.with(context).load(item.videoPath).into((ImageView) holder.getView(R.id.ivImage));
                // The duration is read from the file on every bind.
                holder.setText(R.id.tvDuration, DateUtil.formatTime(MediaInfoUtil.getDuration(item.videoPath)));
            }
        }
    }
}
