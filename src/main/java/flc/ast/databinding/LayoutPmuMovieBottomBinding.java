/*
 * Abstract binding for a bottom bar with three images and a MovieBottomView, all held as final
 * fields. FragmentPmuPhotoMovieFcBinding embeds this layout as an include and stores the binding
 * in its incMovieBottom field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.pmu.view.MovieBottomView;

public abstract class LayoutPmuMovieBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final MovieBottomView movieBottomView;

  protected LayoutPmuMovieBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter,
      ImageView ivMusic,
      ImageView ivTransfer,
      MovieBottomView movieBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivMusic = ivMusic;
    this.ivTransfer = ivTransfer;
    this.movieBottomView = movieBottomView;
  }
}
