/*
 * Holds non-null, final references to six views of the activity_ck_camera layout: one CameraView,
 * three ImageViews and two RelativeLayouts, so screens reach them as fields. Only the constructor
 * sets them, which the Impl subclass calls after finding the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivPicVideo;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContainer2;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order the Impl uses.
   */
  protected ActivityCkCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView,
      ImageView ivBack,
      ImageView ivCameraSwitch,
      ImageView ivPicVideo,
      RelativeLayout rlContainer,
      RelativeLayout rlContainer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivPicVideo = ivPicVideo;
    this.rlContainer = rlContainer;
    this.rlContainer2 = rlContainer2;
  }
}
