/*
 * Holds final references to three views of one layout and to rlTopTitle, which is an
 * IncludeVeTitleBinding rather than a view. A concrete subclass sets them once through the
 * protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVeVideoEditFcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final IncludeVeTitleBinding rlTopTitle;

  /**
   * Stores each argument once, and the subclass decides which slot feeds each one.
   */
  protected ActivityVeVideoEditFcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom,
      FrameLayout flPlay,
      LinearLayout rlContainer,
      IncludeVeTitleBinding rlTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flPlay = flPlay;
    this.rlContainer = rlContainer;
    this.rlTopTitle = rlTopTitle;
  }
}
