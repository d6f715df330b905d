/*
 * Holds non-null, final references to twelve views of the activity_create_dir_detail layout: six
 * ImageViews, a LinearLayout, a RelativeLayout, a RecyclerView and three TextViews, so a screen
 * reaches them as fields without findViewById. Only the constructor sets them, once, from views
 * the Impl subclass has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCreateDirDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivUpdateInfo;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters come in alphabetical order of the field names, from ivAdd to tvSize, so argument
   * order must follow that list and not the layout. A swap between two ImageViews would compile
   * and bind the wrong view.
   */
  protected ActivityCreateDirDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivBack,
      ImageView ivDelete,
      ImageView ivEdit,
      ImageView ivMove,
      ImageView ivUpdateInfo,
      LinearLayout llEdit,
      RelativeLayout rlContainer,
      RecyclerView rv,
      TextView tvDir,
      TextView tvNone,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivMove = ivMove;
    this.ivUpdateInfo = ivUpdateInfo;
    this.llEdit = llEdit;
    this.rlContainer = rlContainer;
    this.rv = rv;
    this.tvDir = tvDir;
    this.tvNone = tvNone;
    this.tvSize = tvSize;
  }
}
