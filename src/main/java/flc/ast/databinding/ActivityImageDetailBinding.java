/*
 * Exposes final, non-null references to four views of one layout: three ImageViews and a
 * RelativeLayout. A concrete subclass sets them once through the protected constructor after
 * mapping the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Parameters are in field order, and the subclass decides which mapped slot feeds each one.
   */
  protected ActivityImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivDelete,
      ImageView ivImage,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.rlContainer = rlContainer;
  }
}
