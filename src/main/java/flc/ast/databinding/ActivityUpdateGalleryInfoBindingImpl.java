/*
 * Builds the binding for a fourteen-view layout. mapBindings walks the tree from the root and
 * fills a fifteen-slot array according to sViewsWithIds. The private constructor casts each slot
 * and passes it to the parent in field order. The root RelativeLayout sits in slot 0 and is kept
 * as mboundView0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class ActivityUpdateGalleryInfoBindingImpl extends ActivityUpdateGalleryInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are assigned 1 to 14 in the order listed. The constructor reads them out of this
        // order, for example etDir from slot 8 and tvGalleryName from slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rl1, 3);
        sViewsWithIds.put(R.id.tvGalleryName, 4);
        sViewsWithIds.put(R.id.rl2, 5);
        sViewsWithIds.put(R.id.ivCoverImage, 6);
        sViewsWithIds.put(R.id.rlDialog, 7);
        sViewsWithIds.put(R.id.etDir, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.tvConfirm, 10);
        sViewsWithIds.put(R.id.rlDialog2, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityUpdateGalleryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the fourteen ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateGalleryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed views are told apart only by slot: rl1 is slot 3, rl2 slot 5, rlContainer
        // slot 1, rlDialog slot 7 and rlDialog2 slot 11. A wrong index would still cast without
        // error.
        super(bindingComponent, root, 0
            , (StkEditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (StkTextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
