/*
 * Fills the photo-movie binding by mapping the layout's tree into an 8-slot array, then casting
 * the slots into the parent's seven fields and keeping the root as a LinearLayout. The layout has
 * no bound variables. mDirtyFlags therefore only goes from pending, set by invalidateAll in the
 * constructor, to zero in executeBindings, and hasPendingBindings reports which state holds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

import stark.common.basic.view.StatusBarView;

public class ActivityPmuPhotoMovieFcBindingImpl extends ActivityPmuPhotoMovieFcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two of the ids use underscores, iv_back and tv_title. Their slots 3 and 4 still feed the
        // parent's ivBack and tvTitle fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.rlContainer, 6);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPmuPhotoMovieFcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root at 0 plus seven ids at 1 to 7. For example, fragmentContainer
        // is put at 7 and read from bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPmuPhotoMovieFcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order; bindings[7] comes
        // first because fragmentContainer is the first parameter.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (StatusBarView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's existing tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the binding is marked as having pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has one binding unit.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding counts as dirty until the constructor lowers it to 1 and a
     * pass later clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
