/*
 * Holds final references to four views of one layout: two ImageViews, a RelativeLayout and a
 * VideoView. A concrete subclass sets them once through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * The two ImageViews are told apart only by their argument position.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivDelete,
      RelativeLayout rlContainer,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rlContainer = rlContainer;
    this.videoView = videoView;
  }
}
