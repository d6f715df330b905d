/*
 * Opens a photo movie editor for a list of image paths. start and startForRet put the paths into
 * the Intent under "path". initView reads them back, builds an FCPhotoMovieFragment with them,
 * adds it to fragmentContainer and keeps it in mMovieFragment. The save button forwards to that
 * fragment's save, and the back button acts as a system back press.
 */
package flc.ast.fragment3.musicgallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.databinding.ActivityPmuPhotoMovieFcBinding;

import java.util.ArrayList;

import lib.common.core.helper.StatusBarHelper;
import lib.common.core.util.WindowUtils;

import stark.common.basic.base.BaseNoModelActivity;

public class FCPhotoMovieActivity extends BaseNoModelActivity<ActivityPmuPhotoMovieFcBinding> {
    public FCPhotoMovieFragment mMovieFragment;

  /**
   * Starts the screen without asking for a result, by passing a null request code.
   */
  public static void start(@NonNull Object from, @NonNull ArrayList<String> path) {
    startForRet(from, path, null);
  }

  public static void startForRet(@NonNull Object from, @NonNull ArrayList<String> path,
                                 Integer reqCode) {
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("path", path);
    // Started from an Activity or a Fragment, for a result when reqCode is not null.
    Intent intent = new Intent(from instanceof Fragment ? ((Fragment) from).requireContext()
        : (Context) from, FCPhotoMovieActivity.class).putExtras(bundle);
    // When reqCode is set and from is not a Fragment, from is cast to Activity, so passing a plain
    // Context together with a request code throws ClassCastException.
    if (from instanceof Fragment) {
      if (reqCode == null) ((Fragment) from).startActivity(intent);
      else ((Fragment) from).startActivityForResult(intent, reqCode);
    } else if (reqCode == null) ((Context) from).startActivity(intent);
    else ((Activity) from).startActivityForResult(intent, reqCode);
  }

  @Override
  public int onCreate() {
    WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    return R.layout.activity_pmu_photo_movie_fc;
  }

  @Override
  public void initData() {
    // ivSave uses this activity as its listener, and onClickCallback below handles that id.
    mDataBinding.ivSave.setOnClickListener(this);
    mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
  }

  @Override
  public void initView() {
    StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
    mMovieFragment =
        FCPhotoMovieFragment.newInstance(getIntent().getStringArrayListExtra("path"));
    FragmentUtils.add(getSupportFragmentManager(), mMovieFragment, R.id.fragmentContainer);
  }

  @Override
  public void onClickCallback(View view) {
    // Only ivSave is handled here; the null check skips saving if initView has not yet created the
    // fragment.
    if(view.getId() == R.id.ivSave){
        if (mMovieFragment != null){
            mMovieFragment.save();
        }
    }
  }
}
