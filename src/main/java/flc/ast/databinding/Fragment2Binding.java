package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

public abstract class Fragment2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContainer5;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCreate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNone;

  protected Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreate,
      RelativeLayout rlContainer,
      RelativeLayout rlContainer5,
      RelativeLayout rlDialog,
      RecyclerView rv,
      RecyclerView rvCreate,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.rlContainer = rlContainer;
    this.rlContainer5 = rlContainer5;
    this.rlDialog = rlDialog;
    this.rv = rv;
    this.rvCreate = rvCreate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNone = tvNone;
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<Fragment2Binding>inflateInternal(inflater, R.layout.fragment_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Fragment2Binding bind(@NonNull View view) {
    return (Fragment2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_2);
  }
}
