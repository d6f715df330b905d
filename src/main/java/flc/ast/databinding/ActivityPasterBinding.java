/*
 * Gives typed access to the views of the activity_paster layout, among them a zoomable image view,
 * a sticker overlay and a recycler list. Static factories either inflate that layout or attach to
 * an existing view, and every path reaches ViewDataBinding with the activity_paster id. The
 * subclass passes the ten views in through the constructor, where they are stored once in final
 * fields. Callers therefore get a complete, fixed set of references as soon as a factory returns.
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
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StatusBarView;

public abstract class ActivityPasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout rlBottom1;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPaster;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views handed over by the subclass. The super call runs first so ViewDataBinding
   * records the component, root and local field count before any field is set.
   */
  public ActivityPasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch imageViewTouch, ImageView ivBack, ImageView ivSave, RelativeLayout rlBottom1,
      RelativeLayout rlContainer, RelativeLayout rlTitle, RecyclerView rvPaster,
      StatusBarView statusBar, StickerView stickerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTouch = imageViewTouch;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rlBottom1 = rlBottom1;
    this.rlContainer = rlContainer;
    this.rlTitle = rlTitle;
    this.rvPaster = rvPaster;
    this.statusBar = statusBar;
    this.stickerView = stickerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree from activity_paster and wraps it. With attachToRoot
    // true the tree is also added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityPasterBinding>inflateInternal(inflater, R.layout.activity_paster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached tree that the caller has to place in a
    // container itself.
    return ViewDataBinding.<ActivityPasterBinding>inflateInternal(inflater, R.layout.activity_paster, null, false, component);
  }

  public static ActivityPasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the view was inflated from activity_paster, because bind looks up
    // the binding for that layout id.
    return (ActivityPasterBinding)bind(component, view, R.layout.activity_paster);
  }
}
