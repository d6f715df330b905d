/*
 * Builds the paster binding by collecting the layout's views into an array by slot number, casting
 * each slot and handing it to the parent constructor. No variables or observable fields are bound
 * here. The only state is mDirtyFlags, which the constructor sets to pending, executeBindings
 * clears, and hasPendingBindings reads, each access holding the lock on this.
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

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StatusBarView;

public class ActivityPasterBindingImpl extends ActivityPasterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the ten views that carry ids. Slot 0 is not listed because it always
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.rlContainer, 6);
        sViewsWithIds.put(R.id.imageViewTouch, 7);
        sViewsWithIds.put(R.id.stickerView, 8);
        sViewsWithIds.put(R.id.rlBottom1, 9);
        sViewsWithIds.put(R.id.rvPaster, 10);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityPasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one for the root and ten for the listed ids. For example, rvPaster
        // is assigned 10 and so reaches the constructor as bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the view types in the layout; for example, slot 7 must hold an
        // ImageViewTouch.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (StatusBarView) bindings[1]
            , (StickerView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's tag and then setRootTag attaches this binding to the root view,
        // linking the view back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding as dirty and asks for a rebind, so one pass is queued right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed because a single flag covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // their last write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, yet true is returned whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value marks the binding as pending before the constructor body runs.
     * invalidateAll in the constructor then lowers it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
