/*
 * Abstract binding for a screen with a GLTextureView, an included bottom bar that has its own
 * binding, and three view stubs. The stubs are held as ViewStubProxy so their layouts can be
 * inflated later on demand. The included bar is exposed as its nested binding rather than as a
 * plain view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.stark.photomovie.render.GLTextureView;

public abstract class FragmentPmuPhotoMovieFcBinding extends ViewDataBinding {
  @NonNull
  public final GLTextureView glTextureView;

  @NonNull
  public final LayoutPmuMovieBottomBinding incMovieBottom;

  @NonNull
  public final ViewStubProxy stubFilter;

  @NonNull
  public final ViewStubProxy stubMusic;

  @NonNull
  public final ViewStubProxy stubTransfer;

  protected FragmentPmuPhotoMovieFcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLTextureView glTextureView,
      LayoutPmuMovieBottomBinding incMovieBottom,
      ViewStubProxy stubFilter,
      ViewStubProxy stubMusic,
      ViewStubProxy stubTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTextureView = glTextureView;
    this.incMovieBottom = incMovieBottom;
    this.stubFilter = stubFilter;
    this.stubMusic = stubMusic;
    this.stubTransfer = stubTransfer;
  }
}
