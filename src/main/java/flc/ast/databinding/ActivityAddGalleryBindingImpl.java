/*
 * Concrete binding for activity_add_gallery; the layout has no binding variables or observed
 * fields, so the class only locates views and tracks a dirty flag. The view-only constructor scans
 * the tree once with mapBindings into a 9-slot array. Slot 0 holds the root NestedScrollView, and
 * slots 1 to 8 follow the id table. The second constructor hands those slots to the parent.
 * invalidateAll marks the flag and requests a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

public class ActivityAddGalleryBindingImpl extends ActivityAddGalleryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of 1 means a rebind is pending, and 0 means none is.
     */
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlContainer1, 2);
        sViewsWithIds.put(R.id.etDir, 3);
        sViewsWithIds.put(R.id.ivSnapshot, 4);
        sViewsWithIds.put(R.id.ivLocalUp, 5);
        sViewsWithIds.put(R.id.ivLocalAdd, 6);
        sViewsWithIds.put(R.id.ivConfirm, 7);
        sViewsWithIds.put(R.id.rlContainer5, 8);
    }

    public ActivityAddGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the array length: the root plus the eight ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityAddGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the id table; for example, etDir comes from slot 3 because
        // R.id.etDir was registered with 3, and rlContainer5 comes from slot 8.
        super(bindingComponent, root, 0, (EditText)bindings[3], (ImageView)bindings[1], (ImageView)bindings[7], (ImageView)bindings[6], (ImageView)bindings[5], (ImageView)bindings[4], (RelativeLayout)bindings[2], (RelativeLayout)bindings[8]);
        // All bits are set first, and invalidateAll then narrows the flag to 1 and schedules the
        // first binding pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView)bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id, because there are no variables to hold.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can request a rebind.
        return false;
    }

    /**
     * There is nothing to push into the views; clearing the flag makes hasPendingBindings return
     * false until the next invalidateAll.
     */
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
