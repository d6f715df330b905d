/*
 * Base screen for editing one video. It is started with a path and an optional request code,
 * places a preview fragment and an operation fragment that the subclass supplies, and runs the
 * subclass's editVideo when the save button is tapped. Progress, success and failure come back
 * through the listener built by createCommonEditorListener. On success it replays the output in
 * the preview, deletes the previous temporary output in the background, keeps the new path and
 * calls onExport, which looks up a media Uri for that path off the main thread and toasts the
 * outcome. The last output is deleted on destroy unless delTmpFileWhenExit returns false.
 */
package flc.ast.fragment3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import com.blankj.utilcode.util.FileUtils;
import lib.media.editor.listener.EditorListener;

import flc.ast.databinding.ActivityVeVideoEditFcBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import lib.common.core.helper.StatusBarHelper;
import base.common.core.utils.RxUtil;
import lib.basic.common.util.MediaUtils;
import lib.common.core.util.WindowUtils;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseVideoEditActivity extends BaseNoModelActivity<ActivityVeVideoEditFcBinding> implements BaseVideoPlayFragment.PlayListener {

    /**
     * 需要编辑的视频路径
     */
    public String mVideoPath;
    /**
     * 临时输出文件路径
     */
    public String mTmpOutFilePath;
    /**
     * 操作Fragment
     */
    public BaseOperationFragment mOperationFragment;
    /**
     * 预览播放Fragment
     */
    public BaseVideoPlayFragment mVideoPlayFragment;

    /**
     * True only when the activity was started through startForRet with a non-null request code,
     * because only that path puts the "req_code" extra that initView checks.
     */
    public boolean hasReqRet = false;

    /**
     * Called from addOperationFragment, which hands the result the source path and adds it to the
     * bottom container.
     */
    @NonNull
    public abstract BaseOperationFragment getOperationFragment();

    /**
     * Called from addPlayFragment; if the returned fragment already has a "path" argument, that
     * path is kept instead of the launch path.
     */
    @NonNull
    public abstract BaseVideoPlayFragment getPlayFragment();

    public abstract String getPageTitle();

    /**
     * Forwards the three editor callbacks to onEditProgress, onEditSuccess and onEditFailure,
     * carrying the given messages. successMsg is always toasted on success, while failureMsg is
     * shown only when the failure message is empty.
     */
    public EditorListener createCommonEditorListener(String successMsg, String failureMsg) {
        return new EditorListener() {
            @Override
            public void onProgress(int progress) {
                onEditProgress(progress);
            }

            @Override
            public void onSuccess(String outFile) {
                onEditSuccess(outFile, successMsg);
            }

            @Override
            public void onFailure(String msg) {
                onEditFailure(msg, failureMsg);
            }
        };
    }

    /**
     * 编辑进度更新
     *
     * @param progress 编辑进度
     */
    public void onEditProgress(int progress) {
        // The progress gets a percent sign before formatting, so 42 appears as "42%" in the dialog
        // text.
        showDialog(getString(R.string.ve_handle_percent_format, progress + "%"));
    }

    /**
     * 编辑成功
     *
     * @param outFilePath 输出文件路径
     * @param successMsg  成功提示信息
     */
    public void onEditSuccess(String outFilePath, String successMsg) {
        // The dialog closes before the toast, and the preview then plays the new output instead of
        // the source.
        dismissDialog();
        ToastUtils.showShort(successMsg);
        mVideoPlayFragment.rePlay(outFilePath);
        if (mTmpOutFilePath != null) {
            // The old path is copied into a local before mTmpOutFilePath is overwritten below, so
            // the background delete removes the previous output and not the new one.
            String path = mTmpOutFilePath;
            RxUtil.task(new RxUtil.Task<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    // 删除上次输出的源文件
                    emitter.onNext(FileUtils.delete(path));
                }

                // The delete result is not used.
                @Override
                public void accept(Boolean ret) {

                }
            });
        }
        // Only the newest output is tracked, and both onExport and onDestroy act on this path.
        mTmpOutFilePath = outFilePath;

        // 自动导出
        onExport();
    }

    /**
     * 编辑失败
     *
     * @param errMsg    错误信息
     * @param failedTip 失败提示
     */
    public void onEditFailure(String errMsg, String failedTip) {
        dismissDialog();
        // A null or empty error message falls back to the caller's failure tip, and that tip is
        // toasted instead.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = failedTip;
        }
        ToastUtils.showShort(errMsg);
    }

    /**
     * 编辑视频（主线程中调用）
     */
    public abstract void editVideo();

    /**
     * A subclass that returns false keeps the last output after the screen is destroyed, because
     * onDestroy checks this before deleting.
     */
    public boolean delTmpFileWhenExit() {
        return true;
    }

    public void onExport() {
        // Export needs a finished edit; if there is no output yet, only a hint is shown.
        if (TextUtils.isEmpty(mTmpOutFilePath)) {
            ToastUtils.showShort(R.string.ve_edit_first_tip);
            return;
        }

        showDialog(getString(R.string.ve_exporting));
        RxUtil.task(new RxUtil.Task<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // The lookup runs in the background and its Uri reaches accept, where a null Uri
                // counts as a failed export.
                emitter.onNext(MediaUtils.queryUri(BaseVideoEditActivity.this, mTmpOutFilePath));
            }

            @Override
            public void accept(Uri ret) {
                dismissDialog();
                if (ret != null) {
                    ToastUtils.showShort(R.string.ve_export_success_tip);
                } else {
                    ToastUtils.showShort(R.string.ve_export_failure);
                }
            }
        });
    }

    /**
     * The top bar's back button calls this, and by default it runs the normal back-press handling.
     */
    public void onBack() {
        onBackPressed();
    }

    public void startToFragment(int fragmentId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment replaces whatever is in the container. Recording the transaction lets a
        // back press restore the previous fragment.
        ft.replace(fragmentId, fragment);
        ft.addToBackStack(null); // 便于fragment回退栈管理
        ft.commit();
    }

    /**
     * Returning false tells the base class that the loading dialog used for edit progress and
     * export is not cancelable.
     */
    @Override
    public boolean loadingDialogCancelable() {
        return false;
    }

    @Override
    public int onCreate() {
        // Requests a light navigation bar, then returns the layout for this screen.
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_ve_video_edit_fc;
    }

    private void addFragment(int viewId, Fragment fragment) {
        // An instance that is already added is skipped, because adding the same fragment twice
        // makes the transaction throw.
        if (fragment.isAdded()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(viewId, fragment);
        ft.commit();
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        Intent intent = getIntent();
        // The path is read before the fragments are added, because both fragments receive
        // mVideoPath.
        mVideoPath = intent.getStringExtra("path");
        hasReqRet = intent.hasExtra("req_code");

        mDataBinding.rlTopTitle.ivBack.setOnClickListener(v -> onBack());
        mDataBinding.rlTopTitle.ivSave.setOnClickListener(v -> editVideo());
        mDataBinding.rlTopTitle.tvTitle.setText(getPageTitle());

        addPlayFragment();
        addOperationFragment();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mTmpOutFilePath holds only the most recent output, since each earlier output was deleted
        // when the next edit succeeded.
        if (delTmpFileWhenExit()) {
            FileUtils.delete(mTmpOutFilePath);
        }
    }

    public static void start(Activity activity, Class<? extends BaseVideoEditActivity> acClass, String videoPath) {
        // A null request code means a plain start without the "req_code" extra, so hasReqRet stays
        // false.
        startForRet(activity, acClass, videoPath, null);
    }

    public static void startForRet(Activity activity, Class<? extends BaseVideoEditActivity> acClass,
                                   String videoPath, @Nullable Integer reqCode) {
        Intent intent = new Intent(activity, acClass);
        intent.putExtra("path", videoPath);

        if (reqCode == null) {
            activity.startActivity(intent);
        } else {
            // The code is stored as an extra as well as passed to startActivityForResult, which
            // lets initView set hasReqRet.
            intent.putExtra("req_code", reqCode.intValue());
            activity.startActivityForResult(intent, reqCode);
        }
    }

    private void addOperationFragment() {
        mOperationFragment = getOperationFragment();
        // The operation fragment gets the source path through a setter, not through its arguments.
        mOperationFragment.setVideoPath(mVideoPath);
        addFragment(R.id.fl_bottom, mOperationFragment);
    }

    private void addPlayFragment() {
        mVideoPlayFragment = getPlayFragment();
        mVideoPlayFragment.setListener(this);
        // Arguments are created if missing. "path" is put only when absent, so a path the subclass
        // already set is not replaced by the launch path.
        Bundle bundle = mVideoPlayFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            mVideoPlayFragment.setArguments(bundle);
        }
        if (!bundle.containsKey("path")) {
            bundle.putString("path", mVideoPath);
        }
        addFragment(R.id.fl_play, mVideoPlayFragment);
    }

    /**
     * Empty hooks; onPlayCompletion is the PlayListener callback from the preview and does nothing
     * here.
     */
    public void updatePlayBtn(boolean isPlaying) {
    }

    @Override
    public void onPlayCompletion(String path) {
    }
}
