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

public abstract class ActivityDirDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDir;

  protected ActivityDirDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout rlContainer,
      RecyclerView rv,
      TextView tvDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rv = rv;
    this.tvDir = tvDir;
  }

  @NonNull
  public static ActivityDirDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDirDetailBinding>inflateInternal(inflater, R.layout.activity_dir_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDirDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDirDetailBinding bind(@NonNull View view) {
    return (ActivityDirDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dir_detail);
  }
}
