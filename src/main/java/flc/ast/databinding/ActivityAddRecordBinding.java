/*
 * Gives typed access to the eight views of the activity_add_record layout: three numbered
 * ImageViews, a close icon, a container and three TextViews. The constructor keeps the views a
 * subclass has located. Each static bind or inflate overload delegates to ViewDataBinding with
 * R.layout.activity_add_record and casts the result back to this type. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

public abstract class ActivityAddRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvWeek;

    /**
     * The views are stored in parameter order; tvDate, tvDay and tvWeek are all TextViews, so
     * swapped arguments would compile but point the fields at the wrong views.
     */
    public ActivityAddRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivClose, RelativeLayout rlContainer, TextView tvDate, TextView tvDay, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivClose = ivClose;
        this.rlContainer = rlContainer;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }

    /**
     * This expects the root of a tree inflated from activity_add_record.
     */
    public static ActivityAddRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding produced for R.layout.activity_add_record being of this
        // type.
        return (ActivityAddRecordBinding)bind(component, view, R.layout.activity_add_record);
    }

    @Deprecated
    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddRecordBinding)inflateInternal(inflater, R.layout.activity_add_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, which the caller attaches through getRoot().
        return (ActivityAddRecordBinding)inflateInternal(inflater, R.layout.activity_add_record, null, false, component);
    }
}
