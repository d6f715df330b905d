/*
 * Holds non-null, final references to four views of the activity_dir_detail layout: an ImageView,
 * a RelativeLayout, a RecyclerView and a TextView, set once by the constructor from views the Impl
 * subclass finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDirDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDir;

  /**
   * Parameter order is the alphabetical order of the field names.
   */
  protected ActivityDirDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout rlContainer,
      RecyclerView rv,
      TextView tvDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rv = rv;
    this.tvDir = tvDir;
  }
}
