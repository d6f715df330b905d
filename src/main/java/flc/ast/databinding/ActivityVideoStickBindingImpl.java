/*
 * Builds the binding for a layout that includes include_ve_title. The include table makes
 * mapBindings put a binding object in slot 2, and the private constructor casts it to
 * IncludeVeTitleBinding. The other six slots are cast to their view types. There are eight slots
 * in all, with slot 0 being the root LinearLayout.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.stark.imgedit.view.TextStickerView;

public class ActivityVideoStickBindingImpl extends ActivityVideoStickBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8, the same slot count given to mapBindings. The include is registered for slot 2,
        // which matches rlTopTitle's entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, new String[] {"include_ve_title"}, new int[] {2}, new int[] {R.layout.include_ve_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.rlTopTitle, 2);
        sViewsWithIds.put(R.id.fl_play, 3);
        sViewsWithIds.put(R.id.rlStick, 4);
        sViewsWithIds.put(R.id.txtStickerView, 5);
        sViewsWithIds.put(R.id.etText, 6);
        sViewsWithIds.put(R.id.rvTypeface, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityVideoStickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoStickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etText reads slot 6 and txtStickerView reads slot 5, even though they are the first and
        // last arguments. Parent order and slot order differ throughout.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (IncludeVeTitleBinding) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextStickerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
