/*
 * Creates the binding for a ten-view layout rooted in a LinearLayout. mapBindings walks the tree
 * once and fills eleven slots: slot 0 for the root and slots 1 to 10 as set in sViewsWithIds. The
 * private constructor casts each slot into the parent's fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

public class ActivityVideoBgBindingImpl extends ActivityVideoBgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rlContainer takes slot 1, so the ImageViews start at slot 2, and rb1 and rb2 come last
        // at slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.rlBg, 4);
        sViewsWithIds.put(R.id.rlVideoView, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.sbRate, 8);
        sViewsWithIds.put(R.id.rb1, 9);
        sViewsWithIds.put(R.id.rb2, 10);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityVideoBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. videoView, the last argument, reads slot 6, and
        // rlContainer reads slot 1. rlBg and rlVideoView, both RelativeLayouts, read slots 4 and
        // 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (SeekBar) bindings[8]
            , (VideoView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, registers this binding on the root, and then requests an initial
        // rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
