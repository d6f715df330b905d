/*
 * Holds typed references to the views of the activity_move_to layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id. The concrete subclass
 * supplies the eleven final view fields through the constructor. The fields are set once and never
 * reassigned, so a caller can read them as soon as a factory returns.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityMoveToBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etDir;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rvCreate;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final StkTextView tvConfirm;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvNone;

  /**
   * Receives each view already looked up by the subclass and stores it. The super call has to come
   * first, as Java requires, and it passes the local field count on to ViewDataBinding.
   */
  public ActivityMoveToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etDir, ImageView ivBack, ImageView ivCreate, LinearLayout llDialog,
      RelativeLayout rlDialog, RecyclerView rvCreate, TextView tv22, TextView tvCancel,
      StkTextView tvConfirm, TextView tvDir, TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDir = etDir;
    this.ivBack = ivBack;
    this.ivCreate = ivCreate;
    this.llDialog = llDialog;
    this.rlDialog = rlDialog;
    this.rvCreate = rvCreate;
    this.tv22 = tv22;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDir = tvDir;
    this.tvNone = tvNone;
  }

  @NonNull
  public static ActivityMoveToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding still
    // wraps the layout's own top view, not root.
    return ViewDataBinding.<ActivityMoveToBinding>inflateInternal(inflater, R.layout.activity_move_to, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a container.
    return ViewDataBinding.<ActivityMoveToBinding>inflateInternal(inflater, R.layout.activity_move_to, null, false, component);
  }

  public static ActivityMoveToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoveToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being keyed to the activity_move_to layout id, so the view passed in
    // should come from that layout.
    return (ActivityMoveToBinding)bind(component, view, R.layout.activity_move_to);
  }
}
