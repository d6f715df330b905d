/*
 * Concrete binding for a layout whose root is a RelativeLayout. The static id table fixes a slot
 * for each view, and mapBindings walks the inflated tree once to fill an array in those slots. The
 * private constructor then casts each slot into the matching typed field of Fragment2Binding.
 * Nothing is inflated here; the caller supplies the finished view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

public class Fragment2BindingImpl extends Fragment2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is always the
        // root, so ids start at 1, and the highest slot, 10, means the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rlContainer5, 3);
        sViewsWithIds.put(R.id.ivCreate, 4);
        sViewsWithIds.put(R.id.rvCreate, 5);
        sViewsWithIds.put(R.id.tvNone, 6);
        sViewsWithIds.put(R.id.rlDialog, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public Fragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root slot plus ten id slots. Adding a mapped view needs a
        // new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, ivCreate
        // sits in slot 4 but is passed first. If a slot and its cast disagree, construction fails
        // with a ClassCastException. The 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first binding pass covers this instance.
        invalidateAll();
    }
}
