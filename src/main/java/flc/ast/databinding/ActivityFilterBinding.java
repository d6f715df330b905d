/*
 * Holds non-null, final references to five views of the activity_filter layout: three ImageViews,
 * a RelativeLayout and a RecyclerView, set once by the constructor from views the Impl subclass
 * has found by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Parameters follow the alphabetical order of the field names, which is not the slot order the
   * Impl uses.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivImage,
      ImageView ivSave,
      RelativeLayout rlContainer,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSave = ivSave;
    this.rlContainer = rlContainer;
    this.rvFilter = rvFilter;
  }
}
