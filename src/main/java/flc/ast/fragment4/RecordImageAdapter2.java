/*
 * Multi-type grid adapter for image path strings. The constructor computes one square cell side
 * and shares it with both item providers, so every cell has the same width and height.
 */
package flc.ast.fragment4;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cokm.gopua.den13.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import lib.common.core.adapter.ConstantTypeProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RecordImageAdapter2 extends StkProviderMultiAdapter<String> {

    public int height;

    public RecordImageAdapter2() {
        // The side is (screen width − 79dp) / 3 in pixels, using integer division. For example,
        // 1080 px at density 3 gives 79dp = 237 px, and (1080 − 237) / 3 = 281.
        height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(79f)) / 3;
        addItemProvider(new ConstantTypeProvider<>(height));
        addItemProvider(new ImageItemProvider());
    }

    public class ImageItemProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_image2;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String item) {
            ImageView view = baseViewHolder.getView(R.id.iv);
            // Replacing the layout params forces each image to a height × height square, whatever
            // the layout file sets.
            view.setLayoutParams(new RelativeLayout.LayoutParams(height, height));
            Glide.with(getContext()).load(item).into(view);
        }
    }
}
