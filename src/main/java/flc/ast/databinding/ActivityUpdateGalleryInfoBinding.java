/*
 * Exposes fourteen final, non-null views of one layout, mixing platform widgets with StkEditText
 * and StkTextView from stark.common.basic.view. A concrete subclass maps the layout once and
 * passes each view through the protected constructor, and the fields never change after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityUpdateGalleryInfoBinding extends ViewDataBinding {
  /**
   * Declared as StkEditText, so the mapped view must be that class or a subclass of it, or the
   * subclass's cast fails.
   */
  @NonNull
  public final StkEditText etDir;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RelativeLayout rlDialog2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCancel;

  /**
   * Unlike the other text fields, this one is typed StkTextView, and the same cast rule applies.
   */
  @NonNull
  public final StkTextView tvConfirm;

  @NonNull
  public final TextView tvGalleryName;

  /**
   * Takes fourteen views in field order. There are five RelativeLayouts and five plain TextViews,
   * so only position keeps same-typed views apart.
   */
  protected ActivityUpdateGalleryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etDir,
      ImageView ivBack,
      ImageView ivCoverImage,
      RelativeLayout rl1,
      RelativeLayout rl2,
      RelativeLayout rlContainer,
      RelativeLayout rlDialog,
      RelativeLayout rlDialog2,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvCancel,
      StkTextView tvConfirm,
      TextView tvGalleryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDir = etDir;
    this.ivBack = ivBack;
    this.ivCoverImage = ivCoverImage;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlContainer = rlContainer;
    this.rlDialog = rlDialog;
    this.rlDialog2 = rlDialog2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGalleryName = tvGalleryName;
  }
}
