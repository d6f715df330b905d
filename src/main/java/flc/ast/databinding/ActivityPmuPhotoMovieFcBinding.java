/*
 * Exposes the seven views of the activity_pmu_photo_movie_fc layout, including a frame that serves
 * as a fragment container, a status bar view and a title bar. The static factories inflate the
 * layout or bind an existing view, all passing the same layout id to ViewDataBinding. The subclass
 * fills the final fields through the constructor, and the fields stay fixed for the life of the
 * binding.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cokm.gopua.den13.R;

import stark.common.basic.view.StatusBarView;

public abstract class ActivityPmuPhotoMovieFcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the seven views after the super call has registered the component, root and local field
   * count.
   */
  public ActivityPmuPhotoMovieFcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageView ivBack, ImageView ivSave,
      RelativeLayout rl, RelativeLayout rlContainer, StatusBarView statusBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rl = rl;
    this.rlContainer = rlContainer;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPmuPhotoMovieFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and calls the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmuPhotoMovieFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pmu_photo_movie_fc and adds it to root only when attachToRoot is true. The
    // binding wraps the layout's own top view either way.
    return ViewDataBinding.<ActivityPmuPhotoMovieFcBinding>inflateInternal(inflater, R.layout.activity_pmu_photo_movie_fc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPmuPhotoMovieFcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmuPhotoMovieFcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hands back an unattached tree, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPmuPhotoMovieFcBinding>inflateInternal(inflater, R.layout.activity_pmu_photo_movie_fc, null, false, component);
  }

  public static ActivityPmuPhotoMovieFcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPmuPhotoMovieFcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is keyed to activity_pmu_photo_movie_fc, and the cast expects the view to come from
    // that layout.
    return (ActivityPmuPhotoMovieFcBinding)bind(component, view, R.layout.activity_pmu_photo_movie_fc);
  }
}
