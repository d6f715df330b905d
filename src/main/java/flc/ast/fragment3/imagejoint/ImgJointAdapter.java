/*
 * List adapter for the image stitching screen, holding ImageItem entries and offering drag support
 * through DraggableModule. It registers a constant-type provider and JointItemProvider.
 * JointItemProvider binds view type 1, loading each image with Glide and sizing it by isVertical.
 */
package flc.ast.fragment3.imagejoint;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import media.picker.data.entity.ImageItem;

import lib.common.core.adapter.ConstantTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ImgJointAdapter extends StkProviderMultiAdapter<ImageItem> implements DraggableModule {

    /**
     * Read at bind time, so a change only shows on items that are bound again; ImgJointActivity
     * sets the adapter again after changing this flag for that reason.
     */
    public boolean isVertical = true;

    public ImgJointAdapter() {
        addItemProvider(new ConstantTypeProvider<>(300));
        addItemProvider(new JointItemProvider());
    }


    public class JointItemProvider extends BaseItemProvider<ImageItem> {

        @Override
        public int getItemViewType() {
            // Items with view type 1 are drawn by this provider with the item_joint layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_joint;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ImageItem imageItem) {
            // In vertical mode the fixed SizeUtils.dp2px(188f) size is the height and the width wraps. In
            // horizontal mode the two swap.
            Glide.with(context).load(imageItem.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivImage));
            baseViewHolder.getView(R.id.ivImage).setLayoutParams(isVertical?new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(188f)):new RelativeLayout.LayoutParams(SizeUtils.dp2px(188f), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
