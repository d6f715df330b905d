/*
 * Gives typed access to the ten views of the activity_add_record_detail layout, among them an
 * EditText, four RadioButtons and a RecyclerView, via AndroidX data binding. The constructor keeps
 * views already found by a subclass. Every bind and inflate overload hands
 * R.layout.activity_add_record_detail to ViewDataBinding and casts the result to this type.
 * Overloads missing a component fall back to DataBindingUtil's default.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

public abstract class ActivityAddRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RecyclerView rv;

    /**
     * The views are stored in parameter order; rb1 to rb4 share a type, so passing them out of
     * order would compile yet map the fields to the wrong buttons.
     */
    public ActivityAddRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivAdd, ImageView ivBack, ImageView ivConfirm, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RelativeLayout rlContainer, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rlContainer = rlContainer;
        this.rv = rv;
    }

    /**
     * The view should be the root of an activity_add_record_detail tree.
     */
    public static ActivityAddRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because this layout id yields a binding of this type.
        return (ActivityAddRecordDetailBinding)bind(component, view, R.layout.activity_add_record_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityAddRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddRecordDetailBinding)inflateInternal(inflater, R.layout.activity_add_record_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree comes back detached, so the caller adds getRoot() to a parent.
        return (ActivityAddRecordDetailBinding)inflateInternal(inflater, R.layout.activity_add_record_detail, null, false, component);
    }
}
