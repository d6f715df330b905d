/*
 * Maps a layout that includes include_ve_title. The include table makes mapBindings place a
 * binding object, not a view, in slot 2. The constructor casts that object to
 * IncludeVeTitleBinding, along with the two FrameLayouts and the inner LinearLayout. Slot 0 is the
 * root LinearLayout.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

public class ActivityVeVideoEditFcBindingImpl extends ActivityVeVideoEditFcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count passed to mapBindings. setIncludes registers the
        // included layout's name, its slot 2 and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[] {"include_ve_title"}, new int[] {2}, new int[] {R.layout.include_ve_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.rlTopTitle, 2);
        sViewsWithIds.put(R.id.fl_play, 3);
        sViewsWithIds.put(R.id.fl_bottom, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityVeVideoEditFcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVeVideoEditFcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flBottom comes from slot 4 and flPlay from slot 3. Both are FrameLayouts, so only the
        // index keeps them apart.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (IncludeVeTitleBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
