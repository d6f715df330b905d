/*
 * Grid adapter for album folders. Each CreateDirModel card shows the cover stored for its name,
 * the folder name and its media count. The isMove flag hides the "more" button while albums serve
 * as move targets.
 */
package flc.ast.fragment2.adapter;

import android.widget.ImageView;

import cokm.gopua.den13.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.gallery.support.CreateDirModel;

import lib.common.core.adapter.ConstantTypeProvider;
import lib.common.core.util.GalleryCoverUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CreateGalleryAdapter extends StkProviderMultiAdapter<CreateDirModel> {
    /**
     * Read at bind time, so changing it after rows are bound affects existing rows only once they
     * rebind.
     */
    public boolean isMove;

    public CreateGalleryAdapter() {
        // Two providers are registered below; CreateGalleryProvider renders items of view type 1.
        super(2);
        addItemProvider(new ConstantTypeProvider<>(180));
        addItemProvider(new CreateGalleryProvider());
    }

    public class CreateGalleryProvider extends BaseItemProvider<CreateDirModel> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_self_create;
        }


        @Override
        public void convert(BaseViewHolder baseViewHolder, CreateDirModel item) {
            // The cover is looked up by folder name, so it follows the album only while the name
            // matches its stored record.
            Glide.with(getContext()).load(GalleryCoverUtils.getCover(getContext(), item.name, "")).into(((ImageView) baseViewHolder.getView(R.id.ivImage)));
            baseViewHolder.setText(R.id.tvDir, item.name);
            // The count is the size of mediaList, the number of the folder's direct children.
            baseViewHolder.setText(R.id.tvSize, item.mediaList.size() + "");
            // the "more" button is hidden while choosing a move target
            baseViewHolder.setVisible(R.id.ivMore, !isMove);
        }
    }
}
