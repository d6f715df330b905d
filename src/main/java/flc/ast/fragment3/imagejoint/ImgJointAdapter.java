package flc.ast.fragment3.imagejoint;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cokm.gopua.den13.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.b.a.b.z;
import f.e.a.a.a.j.d_2;
import f.e.a.a.a.k.a_2;

import media.picker.data.entity.ImageItem;

import base.common.core.adapter.ConstantTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Adapter for the join list. isVertical has to be set before a rebind, because each bind reads it.
 */
public class ImgJointAdapter extends StkProviderMultiAdapter<ImageItem> implements d_2 {

    public boolean isVertical = true;

    public ImgJointAdapter() {
        addItemProvider(new ConstantTypeProvider<>(300));
        addItemProvider(new JointItemProvider());
    }


    public class JointItemProvider extends a_2<ImageItem> {

        @Override
        public int g() {
            return 1;
        }

        @Override
        public int h() {
            return R.layout.item_joint;
        }

        @Override
        public void a(BaseViewHolder baseViewHolder, ImageItem imageItem) {
            // In vertical mode the fixed z.a(188f) size is the height and the width wraps. In
            // horizontal mode the two swap.
            f.c.a.b.s(a_5).r(imageItem.getPath()).p0((ImageView) baseViewHolder.getView(R.id.ivImage));
            ((ImageView) baseViewHolder.getView(R.id.ivImage)).setLayoutParams(isVertical?new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, z.a(188f)):new RelativeLayout.LayoutParams(z.a(188f), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
