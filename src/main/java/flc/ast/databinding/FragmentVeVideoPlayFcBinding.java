/*
 * Abstract binding that holds a VideoView, a SeekBar and a CutView as final fields. The generated
 * subclass supplies them once in the constructor, and callers then use them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;

public abstract class FragmentVeVideoPlayFcBinding extends ViewDataBinding {
  @NonNull
  public final CutView cutView;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final VideoView videoView;

  protected FragmentVeVideoPlayFcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CutView cutView,
      SeekBar sb,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutView = cutView;
    this.sb = sb;
    this.videoView = videoView;
  }
}
