/*
 * Binds the activity_create_dir_detail layout. The static table assigns slots 1 to 12 to the ids,
 * mapBindings walks the root and fills a thirteen-entry array by those slots, and the private
 * constructor casts each entry to the type of the matching parent field. Slot 0 is the root
 * LinearLayout, kept here as mboundView0.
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

public class ActivityCreateDirDetailBindingImpl extends ActivityCreateDirDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the index read in the constructor: ivAdd gets slot 9 here, and
        // bindings[9] is the first view argument, the one assigned to ivAdd.
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvDir, 3);
        sViewsWithIds.put(R.id.ivUpdateInfo, 4);
        sViewsWithIds.put(R.id.ivEdit, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tvNone, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
        sViewsWithIds.put(R.id.llEdit, 10);
        sViewsWithIds.put(R.id.ivMove, 11);
        sViewsWithIds.put(R.id.ivDelete, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityCreateDirDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root's slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDirDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which is how the view can later hand
        // back its binding.
        setRootTag(root);
        invalidateAll();
    }
}
