/*
 * Gives typed access to four views of the activity_add_local layout, among them a RecyclerView,
 * through AndroidX data binding. The constructor stores views that a subclass has already found.
 * Every static bind or inflate overload delegates to ViewDataBinding with
 * R.layout.activity_add_local and casts the result to this type. Overloads that take no component
 * use DataBindingUtil's default one.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

public abstract class ActivityAddLocalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views are kept in the order given, so a caller has to match the parameter order exactly,
     * because ivBack and ivConfirm share a type.
     */
    public ActivityAddLocalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivConfirm, RelativeLayout rlContainer, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rlContainer = rlContainer;
        this.rv = rv;
    }

    /**
     * The view should be the root of an activity_add_local tree, because the delegate binds it
     * against that layout id.
     */
    public static ActivityAddLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddLocalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only because the binding produced for this layout id is of this type.
        return (ActivityAddLocalBinding)bind(component, view, R.layout.activity_add_local);
    }

    @Deprecated
    @NonNull
    public static ActivityAddLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddLocalBinding)inflateInternal(inflater, R.layout.activity_add_local, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached, so the caller adds getRoot() to a parent.
        return (ActivityAddLocalBinding)inflateInternal(inflater, R.layout.activity_add_local, null, false, component);
    }
}
