/*
 * Holds final, non-null typed references to eight views of one layout, so callers reach them
 * through fields instead of findViewById lookups. A subclass supplies the views once, through the
 * protected constructor. The base ViewDataBinding keeps the root view and the binding component.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgTabs;

  @NonNull
  public final TextView tvAdd;

  /**
   * Takes the views in alphabetical field order, which need not match the slot order a subclass
   * uses when it maps the layout. Each view is stored once and never reassigned.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      LinearLayout llBottom,
      RadioButton rb1,
      RadioButton rb2,
      RadioButton rb3,
      RadioButton rb4,
      RadioGroup rgTabs,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llBottom = llBottom;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgTabs = rgTabs;
    this.tvAdd = tvAdd;
  }
}
