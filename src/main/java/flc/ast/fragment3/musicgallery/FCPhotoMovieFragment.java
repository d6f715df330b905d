package flc.ast.fragment3.musicgallery;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.view.MovieBottomView;

import f.b.a.b.d_2;
import f.b.a.b.i_2;
import f.m.f.e_2;

import flc.ast.databinding.FragmentPmuPhotoMovieFcBinding;

import app.media.presets.f_2;

import java.util.ArrayList;

import o.b.c.i.j_2;
import o.b.c.i.x;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Preview screen for the photo movie. The filter, transition and music panels come from view
 * stubs, and only one of them is visible at a time.
 */
public class FCPhotoMovieFragment extends BaseNoModelFragment<FragmentPmuPhotoMovieFcBinding>
    implements e_2,
    MovieBottomView.a_2 {
  public MovieFilterView mFilterView;

  public MovieTransferView mTransferView;

  public MovieMusicView mMusicView;

  public PhotoMoviePresenter mMoviePresenter;

  public static final int REQ_MUSIC = 1;

  public static final int REQ_SAVE_RET = 2;

  public static FCPhotoMovieFragment newInstance(ArrayList<String> paths) {
    FCPhotoMovieFragment fragment = new FCPhotoMovieFragment();
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("path", paths);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int onCreate() {
    return R.layout.fragment_pmu_photo_movie_fc;
  }

  @Override
  @NonNull
  public GLTextureView getGLTextureView() {
    return mDataBinding.glTextureView;
  }

  @Override
  public void initData() {
    // The filter panel is inflated here as soon as the fragment starts. A stub inflates only once,
    // so after this runs, the null check in onFilterClick keeps it from inflating again.
    mFilterView = (MovieFilterView) mDataBinding.stubFilter.getViewStub().inflate();
    mFilterView.setItemList(f_2.a());
    // The callback reads mMoviePresenter when it fires, not when it is registered. After
    // onDestroyView that field is null.
    mFilterView.setFilterCallback(item -> mMoviePresenter.k(item));
  }

  @Override
  public void initView() {
    // An existing presenter is reused. onDestroyView clears it, so a recreated view builds a new
    // one.
    if (mMoviePresenter == null) {
      mMoviePresenter = new PhotoMoviePresenter(getContext(), this);
    }
    mMoviePresenter.c(this);

    Bundle bundle = getArguments();
    if (bundle != null) {
      ArrayList<String> path = bundle.getStringArrayList("path");
      // The list is passed to the presenter as is, even if the key holds null.
      mMoviePresenter.m(path);
    }

    mDataBinding.incMovieBottom.movieBottomView.setCallback(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mMoviePresenter = null;
  }

  @Override
  public void onFilterClick() {
    if (mFilterView == null) {
      mFilterView =
          (MovieFilterView) mDataBinding.stubFilter.getViewStub().inflate();
      mFilterView.setItemList(f_2.a());
      mFilterView.setVisibility(View.GONE);
      mFilterView.setFilterCallback(item -> {
        mMoviePresenter.k(item);
      });
    }
    updateRbUI(mDataBinding.incMovieBottom.ivFilter, R.drawable.aalvjingg);
    mFilterView.showWithAnimation();
  }

  /**
   * Every icon is reset to its plain image and every panel is hidden before iv gets resId. iv is
   * one of the three reset icons, so it has to be set last to stay highlighted.
   */
  private void updateRbUI(ImageView iv, int resId) {
    mDataBinding.incMovieBottom.ivFilter.setImageResource(R.drawable.aalvji);
    mDataBinding.incMovieBottom.ivTransfer.setImageResource(R.drawable.aazc);
    mDataBinding.incMovieBottom.ivMusic.setImageResource(R.drawable.aayy);

    if (mFilterView != null) {
      mFilterView.setVisibility(View.GONE);
    }
    if (mTransferView != null) {
      mTransferView.setVisibility(View.GONE);
    }
    if (mMusicView != null) {
      mMusicView.setVisibility(View.GONE);
    }

    iv.setImageResource(resId);
  }

  @Override
  public void onMusicClick() {
    if (mMusicView == null) {
      mMusicView = (MovieMusicView) mDataBinding.stubMusic.getViewStub()
          .inflate();
      mMusicView.setItemList(f_2.b());
      mMusicView.setVisibility(View.GONE);
      mMusicView.setMusicCallback(item -> {
        // Builds an android.resource URI from d_2.h() and item.a().
        setMusic(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
            + d_2.h() + "/" + item.a()));
      });
    }

    updateRbUI(mDataBinding.incMovieBottom.ivMusic, R.drawable.aayinyue);
    mMusicView.showWithAnimation();
  }

  @Override
  public void onPreparedError() {
    dismissDialog();
  }

  @Override
  public void onPreparedPhoto(int index, int cnt) {
    dismissDialog();
  }

  @Override
  public void onPreparingPhoto(float per) {
    // Each progress report shows the same loading text. The value of per is not shown.
    showDialog(getString(R.string.pmu_loading_pic));
  }

  public void onSave(final String outPath) {
    // A null or empty path returns at once, without a dialog or a toast.
    if (TextUtils.isEmpty(outPath)) return;

    showDialog(getString(R.string.saving));
    x.b(new x.c_2<Uri>() {
      @Override
      public void doBackground(h.a.o.b.d_2<Uri> e) {
        Uri uri = j_2.f(mContext, outPath);
        e.a(uri);
      }

      @Override
      public void accept(Uri uri) {
        dismissDialog();
        // A null uri is reported as a save failure, and the file at outPath is kept.
        if (uri == null) {
          ToastUtils.r(R.string.save_failure);
        } else {
          ToastUtils.r(R.string.save_sys_gallery_tip);
          // The file at outPath is deleted only after uri comes back non-null.
          i_2.delete(outPath);
        }
      }
    });
  }

  @Override
  public void onTransferClick() {
    if (mTransferView == null) {
      mTransferView =
          (MovieTransferView) mDataBinding.stubTransfer.getViewStub()
              .inflate();
      mTransferView.setItemList(f_2.c());
      mTransferView.setVisibility(View.GONE);
      mTransferView.setTransferCallback(item -> {
        mMoviePresenter.n(item.type);
      });
    }
    updateRbUI(mDataBinding.incMovieBottom.ivTransfer, R.drawable.aazhuanchang);
    mTransferView.showWithAnimation();
  }

  public void save() {
    // The dialog shows "0%" on start, then per% for each update, and closes when b is called. A
    // successful build goes on to onSave with extra as the path.
    mMoviePresenter.j(new PhotoMoviePresenter.e_2() {
      @Override
      public void a(int per) {
        showDialog(per + "%");
      }

      @Override
      public void b(boolean genOK, String extra) {
        dismissDialog();
        if (genOK) {
          onSave(extra);
        } else {
          mMoviePresenter.i();
        }
      }

      @Override
      public void onStart() {
        showDialog("0%");
      }
    });
  }

  public void setMusic(Uri musicUri) {
    if (musicUri == null) return;

    showDialog(getString(R.string.loading));
    x.b(new x.c_2<Boolean>() {
      @Override
      public void doBackground(h.a.o.b.d_2<Boolean> e) {
        // The result of l is not checked. true is always sent, so accept runs the same way every
        // time.
        mMoviePresenter.l(musicUri);
        e.a(true);
      }

      @Override
      public void accept(Boolean optSuccess) {
        // The current f() value is applied again through n, the same call the transition panel
        // uses.
        mMoviePresenter.n(mMoviePresenter.f());
        dismissDialog();
      }
    });
  }
}
