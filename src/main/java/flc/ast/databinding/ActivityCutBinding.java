/*
 * Holds non-null, final references to five views of the activity_cut layout: a CropImageView and
 * an ImageViewTouch from the stark image-edit library, two ImageViews and a RelativeLayout. The
 * constructor sets each once, from views found by the Impl subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityCutBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Parameters follow the alphabetical order of the field names.
   */
  protected ActivityCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImgView,
      ImageViewTouch imageViewTouch,
      ImageView ivBack,
      ImageView ivSave,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImgView = cropImgView;
    this.imageViewTouch = imageViewTouch;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rlContainer = rlContainer;
  }
}
