/*
 * Builds the bottom-bar binding from a tree rooted at a LinearLayout. Four ids take slots 1 to 4,
 * mapBindings fills a five-entry array, and the constructor casts the slots into the superclass
 * fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

import com.stark.pmu.view.MovieBottomView;

public class LayoutPmuMovieBottomBindingImpl extends LayoutPmuMovieBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from field order: ivTransfer is slot 3 and ivMusic is slot 4, while
        // the superclass takes filter, music, then transfer.
        sViewsWithIds.put(R.id.movieBottomView, 1);
        sViewsWithIds.put(R.id.ivFilter, 2);
        sViewsWithIds.put(R.id.ivTransfer, 3);
        sViewsWithIds.put(R.id.ivMusic, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutPmuMovieBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPmuMovieBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 4, 3 and 1 to match the superclass order ivFilter, ivMusic, ivTransfer,
        // movieBottomView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (MovieBottomView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
