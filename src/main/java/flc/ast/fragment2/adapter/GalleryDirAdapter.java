/*
 * Adapter whose items are each one folder's list of media files. A card takes the folder name from
 * the first file's parent directory and loads that same file as its thumbnail. Besides the
 * ConstantTypeProvider, it registers GalleryDirProvider, which draws items of view type 1.
 */
package flc.ast.fragment2.adapter;

import android.widget.ImageView;

import cokm.gopua.den13.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import lib.common.core.adapter.ConstantTypeProvider;

import java.io.File;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GalleryDirAdapter extends StkProviderMultiAdapter<List<SelectMediaEntity>> {

    public GalleryDirAdapter() {
        addItemProvider(new ConstantTypeProvider<>(130));
        addItemProvider(new GalleryDirProvider());
    }

    public class GalleryDirProvider extends BaseItemProvider<List<SelectMediaEntity>> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery_dir;
        }

        @Override
        public void convert(BaseViewHolder helper, List<SelectMediaEntity> item) {
            // the first media file gives the folder name and the cover
            helper.setText(R.id.tvDir, new File(item.get(0).getPath()).getParentFile().getName());
            // Glide loads the file straight from its path, so the first entry's own image serves
            // as the cover.
            Glide.with(getContext()).load(item.get(0).getPath()).into(((ImageView) helper.getView(R.id.ivImage)));
        }
    }
}
