/*
 * Gives typed, final access to five views of one layout, including a RecyclerView. A concrete
 * subclass sets them once through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityImgJointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * Views arrive in alphabetical field order. A subclass must pass each one in its matching
   * position, because the types alone do not tell the three ImageViews apart.
   */
  protected ActivityImgJointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivDirection,
      ImageView ivSave,
      RelativeLayout rlContainer,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDirection = ivDirection;
    this.ivSave = ivSave;
    this.rlContainer = rlContainer;
    this.rv = rv;
  }
}
