/*
 * Exposes ten final, non-null views of one layout: an ImageView, three RelativeLayouts, two
 * RecyclerViews and four TextViews. A concrete subclass maps the layout and passes each view once
 * through the protected constructor, and the references never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContainer5;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCreate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNone;

  /**
   * Takes views in alphabetical field order. rv and rvCreate share a type, as do rlContainer,
   * rlContainer5 and rlDialog, and the four TextViews from tv1 to tvNone, so only position keeps
   * them apart.
   */
  protected Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreate,
      RelativeLayout rlContainer,
      RelativeLayout rlContainer5,
      RelativeLayout rlDialog,
      RecyclerView rv,
      RecyclerView rvCreate,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.rlContainer = rlContainer;
    this.rlContainer5 = rlContainer5;
    this.rlDialog = rlDialog;
    this.rv = rv;
    this.rvCreate = rvCreate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNone = tvNone;
  }
}
