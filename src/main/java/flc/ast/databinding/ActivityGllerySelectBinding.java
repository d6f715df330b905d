/*
 * Holds non-null, final references to six views of the activity_gllery_select layout: two
 * ImageViews, a RelativeLayout, a RecyclerView and two TextViews. The constructor sets them once,
 * from views the Impl subclass has found by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGllerySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names; here that order matches slots 1
   * to 6 of the Impl's table.
   */
  protected ActivityGllerySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivConfirm,
      RelativeLayout rlContainer,
      RecyclerView rv,
      TextView tvSize,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.rlContainer = rlContainer;
    this.rv = rv;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }
}
