/*
 * Builds the video-play binding from a tree rooted at a RelativeLayout. Three ids take slots 1 to
 * 3, mapBindings fills a four-entry array, and the constructor casts each slot into place.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

import stark.common.basic.view.CutView;

public class FragmentVeVideoPlayFcBindingImpl extends FragmentVeVideoPlayFcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // videoView is slot 1, but the superclass lists it last, so its cast comes third below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.cutView, 2);
        sViewsWithIds.put(R.id.sb, 3);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentVeVideoPlayFcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVeVideoPlayFcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is cutView (slot 2), sb (slot 3), then videoView (slot 1), as the superclass
        // parameters require.
        super(bindingComponent, root, 0
            , (CutView) bindings[2]
            , (SeekBar) bindings[3]
            , (VideoView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
