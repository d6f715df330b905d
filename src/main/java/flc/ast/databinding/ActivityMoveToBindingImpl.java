/*
 * Implements the move-to binding by mapping the inflated view tree into an array indexed by the
 * slots in sViewsWithIds. Each slot is cast to its view type and passed to the parent constructor.
 * The layout binds no variables or observable fields, so the binding only goes from pending to
 * clean: the constructor requests a rebind, and executeBindings just clears the flags. mDirtyFlags
 * is shared by invalidateAll, hasPendingBindings and executeBindings, each reading or writing it
 * while holding the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class ActivityMoveToBindingImpl extends ActivityMoveToBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvDir, 2);
        sViewsWithIds.put(R.id.ivCreate, 3);
        sViewsWithIds.put(R.id.tvNone, 4);
        sViewsWithIds.put(R.id.rvCreate, 5);
        sViewsWithIds.put(R.id.rlDialog, 6);
        sViewsWithIds.put(R.id.llDialog, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tv22, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
        sViewsWithIds.put(R.id.etDir, 11);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityMoveToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root plus the eleven mapped views. For example, etDir is put at
        // 11 and so lands in bindings[11], the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMoveToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reacts to nothing.
        super(bindingComponent, root, 0
            , (StkEditText) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (StkTextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag and then has setRootTag store this binding on the root view, so
        // the view can be traced back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing only bit 0 replaces the all-ones starting value. Any nonzero value
                // counts as a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only zeroes the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the moment it is built. This
     * initializer runs after the super call returns, and the constructor's invalidateAll then
     * narrows the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
