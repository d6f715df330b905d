/*
 * Builds the concrete binding by walking the inflated layout once with mapBindings. That call
 * fills an array whose slots are chosen by the static id table. The constructor then casts each
 * slot to its view type and hands it to the base constructor. Slot 0 is the root RelativeLayout,
 * and slots 1 to 8 follow the ids.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root, so the eight ids use
        // slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.llBottom, 2);
        sViewsWithIds.put(R.id.rgTabs, 3);
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.rb3, 6);
        sViewsWithIds.put(R.id.rb4, 7);
        sViewsWithIds.put(R.id.tvAdd, 8);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the eight mapped ids plus the root at index 0. A smaller count would
        // leave no room for the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so rgTabs comes from slot
        // 3 while rb1 comes from slot 4. A cast to the wrong type fails here, during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root
        // so it can later be looked up from the view, and invalidateAll marks every binding dirty
        // and requests a rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
