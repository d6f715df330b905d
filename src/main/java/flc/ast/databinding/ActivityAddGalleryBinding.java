/*
 * Gives typed access to the views of the activity_add_gallery layout through the AndroidX data
 * binding library. A subclass locates the views and hands them to the constructor, which keeps
 * them in final fields. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_add_gallery, and each casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

public abstract class ActivityAddGalleryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDir;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView ivLocalAdd;
    @NonNull
    public final ImageView ivLocalUp;
    @NonNull
    public final ImageView ivSnapshot;
    @NonNull
    public final RelativeLayout rlContainer1;
    @NonNull
    public final RelativeLayout rlContainer5;

    /**
     * Each view is stored exactly as passed, so a caller must supply them in this parameter order;
     * swapping two ImageView arguments would compile but wire the wrong view to the field.
     */
    public ActivityAddGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDir, ImageView ivBack, ImageView ivConfirm, ImageView ivLocalAdd, ImageView ivLocalUp, ImageView ivSnapshot, RelativeLayout rlContainer1, RelativeLayout rlContainer5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDir = etDir;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivLocalAdd = ivLocalAdd;
        this.ivLocalUp = ivLocalUp;
        this.ivSnapshot = ivSnapshot;
        this.rlContainer1 = rlContainer1;
        this.rlContainer5 = rlContainer5;
    }

    /**
     * The view is expected to be the root of a tree inflated from activity_add_gallery, since the
     * delegate binds it against that layout id.
     */
    public static ActivityAddGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding returned for R.layout.activity_add_gallery is of this
        // type; another layout id here would fail at the cast.
        return (ActivityAddGalleryBinding)bind(component, view, R.layout.activity_add_gallery);
    }

    @Deprecated
    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddGalleryBinding)inflateInternal(inflater, R.layout.activity_add_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the tree is returned detached, and the caller must add
        // binding.getRoot() to a parent itself.
        return (ActivityAddGalleryBinding)inflateInternal(inflater, R.layout.activity_add_gallery, null, false, component);
    }
}
