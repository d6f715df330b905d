/*
 * Maps a title-bar layout rooted at a RelativeLayout into IncludeVeTitleBinding. Three ids take
 * slots 1 to 3, mapBindings fills a four-entry array, and the constructor casts the slots in
 * order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

public class IncludeVeTitleBindingImpl extends IncludeVeTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids use underscores (iv_back, tv_title) while the fields are camel case. The table,
        // not the field name, decides which view lands in each slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public IncludeVeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root slot plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeVeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
