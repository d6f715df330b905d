/*
 * Exposes ten final, non-null views of one layout, among them a VideoView, a SeekBar, a
 * RecyclerView and two RadioButtons. A concrete subclass maps the layout and passes each view once
 * through the protected constructor, after which the references never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Named like the RelativeLayout fields but typed LinearLayout, so the mapped view must be a
   * LinearLayout for the subclass's cast to succeed.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlVideoView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar sbRate;

  @NonNull
  public final VideoView videoView;

  /**
   * Arguments follow field order. rlBg and rlVideoView share a type, as do rb1 and rb2.
   */
  protected ActivityVideoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSave,
      RadioButton rb1,
      RadioButton rb2,
      RelativeLayout rlBg,
      LinearLayout rlContainer,
      RelativeLayout rlVideoView,
      RecyclerView rv,
      SeekBar sbRate,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlBg = rlBg;
    this.rlContainer = rlContainer;
    this.rlVideoView = rlVideoView;
    this.rv = rv;
    this.sbRate = sbRate;
    this.videoView = videoView;
  }
}
