/*
 * Binds a layout rooted at a FrameLayout whose single mapped view is a RecyclerView. mapBindings
 * fills a two-entry array, with the root in slot 0 and the list in slot 1, and the private
 * constructor casts both.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

public class FragmentVeMergeOperationFcBindingImpl extends FragmentVeMergeOperationFcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMergeItem, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentVeMergeOperationFcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = root slot plus the one id slot. Adding a mapped view needs slot 2 and a count of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVeMergeOperationFcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
