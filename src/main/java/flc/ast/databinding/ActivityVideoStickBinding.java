/*
 * Exposes seven final references for one layout, including a TextStickerView from
 * com.stark.imgedit.view and an EditText. One of them, rlTopTitle, is an IncludeVeTitleBinding
 * rather than a view. A concrete subclass supplies all of them once through the protected
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;

public abstract class ActivityVideoStickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlStick;

  @NonNull
  public final IncludeVeTitleBinding rlTopTitle;

  @NonNull
  public final RecyclerView rvTypeface;

  /**
   * Typed as the library's TextStickerView, so the mapped view must be that class for the
   * subclass's cast to pass.
   */
  @NonNull
  public final TextStickerView txtStickerView;

  protected ActivityVideoStickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText,
      FrameLayout flPlay,
      LinearLayout rlContainer,
      RelativeLayout rlStick,
      IncludeVeTitleBinding rlTopTitle,
      RecyclerView rvTypeface,
      TextStickerView txtStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.flPlay = flPlay;
    this.rlContainer = rlContainer;
    this.rlStick = rlStick;
    this.rlTopTitle = rlTopTitle;
    this.rvTypeface = rvTypeface;
    this.txtStickerView = txtStickerView;
  }
}
