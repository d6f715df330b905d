package flc.ast.fragment3.musicgallery;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cokm.gopua.den13.R;

import f.b.a.b.g_2;
import f.b.a.b.j_2;
import f.b.a.b.y;

import flc.ast.databinding.ActivityPmuPhotoMovieFcBinding;

import java.util.ArrayList;

import o.b.c.i.a0;
import o.b.c.i.b;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Screen that hosts FCPhotoMovieFragment under a back button and a save button, building the movie
 * from the image paths passed in.
 */
public class FCPhotoMovieActivity extends BaseNoModelActivity<ActivityPmuPhotoMovieFcBinding> {
    public FCPhotoMovieFragment mMovieFragment;

  public static void start(@NonNull Object from, @NonNull ArrayList<String> path) {
    // A null request code is passed through here.
    startForRet(from, path, null);
  }

  public static void startForRet(@NonNull Object from, @NonNull ArrayList<String> path,
                                 Integer reqCode) {
    Bundle bundle = new Bundle();
    // The key "path" must match the one initView reads back before it hands the list to the
    // fragment.
    bundle.putStringArrayList("path", path);
    b.e(from, FCPhotoMovieActivity.class, bundle, reqCode);
  }

  @Override
  public int onCreate() {
    a0.k(this, 16);
    return R.layout.activity_pmu_photo_movie_fc;
  }

  @Override
  public void initData() {
    mDataBinding.ivSave.setOnClickListener(this);
    mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
  }

  @Override
  public void initView() {
    o.b.c.e.b.j().i(this, mDataBinding.rlContainer, y.b(),
        g_2.c(24f));
    mMovieFragment =
        FCPhotoMovieFragment.newInstance(getIntent().getStringArrayListExtra("path"));
    j_2.a(getSupportFragmentManager(), mMovieFragment, R.id.fragmentContainer);
  }

  @Override
  public void onClickCallback(View view) {
    if(view.getId() == R.id.ivSave){
        // The fragment is set only in initView, so a click that comes before that is ignored.
        if (mMovieFragment != null){
            mMovieFragment.save();
        }
    }
  }
}
