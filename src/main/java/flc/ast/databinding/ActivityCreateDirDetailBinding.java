package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cokm.gopua.den13.R;

public abstract class ActivityCreateDirDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivUpdateInfo;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvSize;

  protected ActivityCreateDirDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivBack,
      ImageView ivDelete,
      ImageView ivEdit,
      ImageView ivMove,
      ImageView ivUpdateInfo,
      LinearLayout llEdit,
      RelativeLayout rlContainer,
      RecyclerView rv,
      TextView tvDir,
      TextView tvNone,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivMove = ivMove;
    this.ivUpdateInfo = ivUpdateInfo;
    this.llEdit = llEdit;
    this.rlContainer = rlContainer;
    this.rv = rv;
    this.tvDir = tvDir;
    this.tvNone = tvNone;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ActivityCreateDirDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCreateDirDetailBinding>inflateInternal(inflater, R.layout.activity_create_dir_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateDirDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateDirDetailBinding bind(@NonNull View view) {
    return (ActivityCreateDirDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_dir_detail);
  }
}
