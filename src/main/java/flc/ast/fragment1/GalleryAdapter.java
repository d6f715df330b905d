/*
 * Adapter for an outer list in which each item is one day's bucket of media. DateHeaderProvider
 * draws every bucket as a date line plus its own three-column grid backed by a fresh
 * GalleryClassifyAdapter. The flags isSelect and style are read each time a bucket is bound, so a
 * change reaches a row only when it is rebound.
 */
package flc.ast.fragment1;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.io.File;
import java.util.List;

import lib.common.core.adapter.ConstantTypeProvider;
import lib.common.core.util.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GalleryAdapter extends StkProviderMultiAdapter<List<SelectMediaEntity>> {

    /**
     * Copied into every nested grid adapter at bind time; true shows the selection mark on each
     * thumbnail.
     */
    public boolean isSelect;

    //0深色  1浅色
    public final int STYLE_DARK = 0, STYLE_LIGHT = 1;
    public int style = STYLE_DARK;

    public class DateHeaderProvider extends BaseItemProvider<List<SelectMediaEntity>> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery;
        }


        @Override
        public void convert(BaseViewHolder helper, List<SelectMediaEntity> data) {
            if (data.size() == 0) return;
            SelectMediaEntity item = data.get(0);
            long time = new File(item.getPath()).lastModified();
            // The header shows the day of the bucket's first item followed by its weekday from
            // TimeUtils.
            helper.setText(R.id.tvDate, DateUtil.format(time, "yyyy年MM月dd日") + TimeUtils.getChineseWeek(time));
            // Only the light style sets a color here; the dark style keeps the color the layout
            // defines.
            if (style == STYLE_LIGHT) {
                helper.setTextColor(R.id.tvDate, Color.WHITE);
            }
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new GridLayoutManager(context, 3));
            GalleryClassifyAdapter classifyAdapter = new GalleryClassifyAdapter();
            classifyAdapter.isSelect = isSelect;
            // Passing on the outer listener means hosts receive clicks with the inner
            // GalleryClassifyAdapter and a position inside that day's grid.
            classifyAdapter.setOnItemClickListener(getOnItemClickListener());
            classifyAdapter.setList(data);
            rv.setAdapter(classifyAdapter);
        }
    }

    public GalleryAdapter() {
        super();
        addItemProvider(new ConstantTypeProvider<List<SelectMediaEntity>>(153));
        addItemProvider(new DateHeaderProvider());
    }
}
