/*
 * Edits a photo movie: a PhotoMoviePresenter gets the image paths from the arguments and is handed
 * the layout's GLTextureView through getGLTextureView. The bottom bar calls onFilterClick,
 * onTransferClick or onMusicClick, which inflate their panel from a ViewStub on first use, hide
 * the other panels through updateRbUI and slide the chosen one in; whatever the panel picks is
 * passed on to the presenter. save asks the presenter to build the video, and a successful build
 * goes to onSave, which looks up the output file's media Uri in the background and reports the
 * outcome in a toast.
 */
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

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.pmu.IMovieView;

import flc.ast.databinding.FragmentPmuPhotoMovieFcBinding;

import app.media.presets.MediaPresets;

import java.util.ArrayList;

import base.common.core.utils.RxUtil;
import io.reactivex.rxjava3.core.ObservableEmitter;
import lib.basic.common.util.MediaUtils;

import stark.common.basic.base.BaseNoModelFragment;

public class FCPhotoMovieFragment extends BaseNoModelFragment<FragmentPmuPhotoMovieFcBinding>
    implements IMovieView,
    MovieBottomView.Callback {
  public MovieFilterView mFilterView;

  public MovieTransferView mTransferView;

  public MovieMusicView mMusicView;

  public PhotoMoviePresenter mMoviePresenter;

  public static final int REQ_MUSIC = 1;

  public static final int REQ_SAVE_RET = 2;

  /**
   * The paths go into the arguments under "path", which initView reads back.
   */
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
    // The callback looks up mMoviePresenter when a filter is picked, not when it is set, so the
    // presenter only has to exist by that time.
    mFilterView = (MovieFilterView) mDataBinding.stubFilter.getViewStub().inflate();
    mFilterView.setItemList(MediaPresets.getFilterItems());
    mFilterView.setFilterCallback(item -> mMoviePresenter.setFilter(item));
  }

  @Override
  public void initView() {
    // A presenter kept from an earlier view is reused and attached to the new view. onDestroyView
    // clears the field, so after a view is destroyed a fresh presenter is built here.
    if (mMoviePresenter == null) {
      mMoviePresenter = new PhotoMoviePresenter(getContext(), this);
    }
    mMoviePresenter.attachView(this);

    Bundle bundle = getArguments();
    // Without arguments no images are set on the presenter.
    if (bundle != null) {
      ArrayList<String> path = bundle.getStringArrayList("path");
      mMoviePresenter.setImages(path);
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
      mFilterView.setItemList(MediaPresets.getFilterItems());
      mFilterView.setVisibility(View.GONE);
      mFilterView.setFilterCallback(item -> {
        mMoviePresenter.setFilter(item);
      });
    }
    updateRbUI(mDataBinding.incMovieBottom.ivFilter, R.drawable.aalvjingg);
    mFilterView.showWithAnimation();
  }

  /**
   * Puts all three bottom icons back to their unselected drawables and hides every panel that is
   * already inflated, then gives iv the selected drawable resId. The caller shows its own panel
   * afterwards, so at most one panel is visible.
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
      mMusicView.setItemList(MediaPresets.getMusicItems());
      mMusicView.setVisibility(View.GONE);
      mMusicView.setMusicCallback(item -> {
        // Builds an android.resource URI from the package name and the music resource id.
        setMusic(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
            + AppUtils.getAppPackageName() + "/" + item.getMusicRes()));
      });
    }

    updateRbUI(mDataBinding.incMovieBottom.ivMusic, R.drawable.aayinyue);
    mMusicView.showWithAnimation();
  }

  /**
   * Both prepare outcomes close the dialog that onPreparingPhoto opens.
   */
  @Override
  public void onPreparedError() {
    dismissDialog();
  }

  @Override
  public void onPreparedPhoto(int index, int cnt) {
    dismissDialog();
  }

  /**
   * The progress value is not shown; each call shows the same loading text.
   */
  @Override
  public void onPreparingPhoto(float per) {
    showDialog(getString(R.string.pmu_loading_pic));
  }

  /**
   * An empty or null outPath does nothing. Otherwise a saving dialog stays up while the media Uri
   * for outPath is queried in doBackground. accept then closes it and shows the failure toast when
   * no Uri is found; on success it shows the gallery tip and deletes the file at outPath.
   */
  public void onSave(final String outPath) {
    if (TextUtils.isEmpty(outPath)) return;

    showDialog(getString(R.string.saving));
    RxUtil.task(new RxUtil.Task<Uri>() {
      @Override
      public void doBackground(ObservableEmitter<Uri> e) {
        Uri uri = MediaUtils.queryUri(mContext, outPath);
        e.onNext(uri);
      }

      @Override
      public void accept(Uri uri) {
        dismissDialog();
        if (uri == null) {
          ToastUtils.showShort(R.string.save_failure);
        } else {
          ToastUtils.showShort(R.string.save_sys_gallery_tip);
          FileUtils.delete(outPath);
        }
      }
    });
  }

  /**
   * The panel reports a TransferItem, and only its type is passed to the presenter.
   */
  @Override
  public void onTransferClick() {
    if (mTransferView == null) {
      mTransferView =
          (MovieTransferView) mDataBinding.stubTransfer.getViewStub()
              .inflate();
      mTransferView.setItemList(MediaPresets.getTransitionItems());
      mTransferView.setVisibility(View.GONE);
      mTransferView.setTransferCallback(item -> {
        mMoviePresenter.setTransition(item.type);
      });
    }
    updateRbUI(mDataBinding.incMovieBottom.ivTransfer, R.drawable.aazhuanchang);
    mTransferView.showWithAnimation();
  }

  public void save() {
    // The dialog shows "0%" on start, then per% for each update, and closes when onFinish is called. A
    // successful build goes on to onSave with extra as the path.
    mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveCallback() {
      @Override
      public void onProgress(int per) {
        showDialog(per + "%");
      }

      @Override
      public void onFinish(boolean genOK, String extra) {
        dismissDialog();
        if (genOK) {
          onSave(extra);
        } else {
          // When the build fails, the preview is resumed instead of saving.
          mMoviePresenter.resumePreview();
        }
      }

      @Override
      public void onStart() {
        showDialog("0%");
      }
    });
  }

  /**
   * A null Uri does nothing; otherwise a loading dialog covers the presenter's setMusic call until
   * accept runs.
   */
  public void setMusic(Uri musicUri) {
    if (musicUri == null) return;

    showDialog(getString(R.string.loading));
    RxUtil.task(new RxUtil.Task<Boolean>() {
      @Override
      public void doBackground(ObservableEmitter<Boolean> e) {
        // The result of setMusic is not checked. true is always sent, so accept runs the same way every
        // time.
        mMoviePresenter.setMusic(musicUri);
        e.onNext(true);
      }

      @Override
      public void accept(Boolean optSuccess) {
        // The current transition is applied again through setTransition, the same call the transition panel
        // uses.
        mMoviePresenter.setTransition(mMoviePresenter.getTransition());
        dismissDialog();
      }
    });
  }
}
