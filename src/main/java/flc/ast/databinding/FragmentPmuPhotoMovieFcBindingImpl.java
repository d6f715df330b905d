/*
 * Creates the photo-movie binding from an inflated tree rooted at a RelativeLayout. Unlike the
 * plain bindings, its table declares an included layout, so slot 5 holds a
 * LayoutPmuMovieBottomBinding rather than a view. The three ViewStubs are wrapped in ViewStubProxy
 * objects so their later inflation can be tracked.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cokm.gopua.den13.R;

import com.stark.photomovie.render.GLTextureView;

public class FragmentPmuPhotoMovieFcBindingImpl extends FragmentPmuPhotoMovieFcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers layout_pmu_movie_bottom as an include whose binding goes into slot 5. The cast
        // to LayoutPmuMovieBottomBinding below depends on this registration.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(5, new String[] {"layout_pmu_movie_bottom"}, new int[] {5}, new int[] {R.layout.layout_pmu_movie_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glTextureView, 1);
        sViewsWithIds.put(R.id.stubFilter, 2);
        sViewsWithIds.put(R.id.stubTransfer, 3);
        sViewsWithIds.put(R.id.stubMusic, 4);
        sViewsWithIds.put(R.id.incMovieBottom, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentPmuPhotoMovieFcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root plus five slots, the same size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPmuPhotoMovieFcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes filter, music and transfer in that order, so slots 2, 4 and 3 are
        // wrapped in that sequence even though stubTransfer is slot 3 and stubMusic is slot 4.
        super(bindingComponent, root, 0
            , (GLTextureView) bindings[1]
            , (LayoutPmuMovieBottomBinding) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
