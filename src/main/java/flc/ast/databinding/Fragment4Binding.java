/*
 * Abstract binding for a layout with five images, a RecyclerView, four labels and two
 * RelativeLayouts. It holds those views as final fields, filled once by the generated subclass, so
 * callers get typed access without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDialog2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNone;

  /**
   * The parameter order here fixes the order in which the subclass must pass views. The lookup
   * itself happens in the subclass, not here.
   */
  protected Fragment4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1,
      ImageView iv2,
      ImageView iv3,
      ImageView iv4,
      ImageView iv5,
      RelativeLayout rlContainer,
      RelativeLayout rlDialog2,
      RecyclerView rv,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.rlContainer = rlContainer;
    this.rlDialog2 = rlDialog2;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNone = tvNone;
  }
}
