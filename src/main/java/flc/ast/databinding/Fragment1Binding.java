/*
 * Exposes eight final views of one layout: five ImageViews, two RelativeLayouts and a
 * RecyclerView. A concrete subclass sets them all once through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rv;

  /**
   * The five ImageViews arrive in the order iv1, iv2, iv3, ivClose, ivType. Being the same type,
   * they are told apart only by position, so the subclass must keep this order.
   */
  protected Fragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView ivClose,
      ImageView ivType,
      RelativeLayout rlContainer,
      RelativeLayout rlDialog,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.rlContainer = rlContainer;
    this.rlDialog = rlDialog;
    this.rv = rv;
  }
}
