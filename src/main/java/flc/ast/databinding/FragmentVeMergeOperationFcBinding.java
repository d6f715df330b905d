/*
 * Abstract binding that holds one RecyclerView as a final field. The generated subclass sets it
 * once, so callers reach the list without an id lookup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVeMergeOperationFcBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMergeItem;

  protected FragmentVeMergeOperationFcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMergeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMergeItem = rvMergeItem;
  }
}
