/*
 * Lets the user type a text sticker over a playing video, pick its colour and burn it into a new
 * video file. initData adds a VideoPlayFragment for the "path" extra and wires up the sticker and
 * the colour list. It also keeps the sticker layer the same size as the video view. On save, the
 * sticker layer is drawn to a bitmap and written to a temporary image. EpEditor then draws that
 * image over the source video into a new mp4, and onExport looks up a media Uri for the result and
 * reports the outcome.
 */
package flc.ast.fragment3.stick;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.imgedit.view.TextStickerView;

import core.app.AppConfig;
import core.app.feature.helper.BitmapSaver;
import core.app.feature.helper.ColorSelectItem;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoStickBinding;
import flc.ast.fragment3.videomerge.VideoPlayFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import lib.common.core.helper.StatusBarHelper;
import base.common.core.utils.RxUtil;
import lib.basic.common.util.MediaUtils;
import lib.basic.common.util.PathUtils;
import lib.common.core.util.WindowUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import support.media.base.entity.ItemInfo;

public class VideoStickActivity extends BaseAc<ActivityVideoStickBinding> implements View.OnClickListener {

    /**
     * Taken from the "path" intent extra. It is passed to the player fragment and used as the
     * EpVideo input on save.
     */
    public String mVideoPath;
    public TextStickerView mTextStickerView;

    /**
     * The output of the latest composition. It is created in showVideoSticker, read by onExport
     * and deleted in onDestroy.
     */
    public File resultFile;

    public ItemInfo item;
    public StickColorAdapter mTextColorAdapter;
    /**
     * The index of the selected swatch. It starts at 0, matching the first swatch, which is added
     * already selected.
     */
    public int mCurTextColorPosition;

    public VideoPlayFragment mVideoPlayFragment;

    /**
     * Copies the edit text into the sticker after every change, with leading and trailing
     * whitespace trimmed.
     */
    public TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString().trim();
            mTextStickerView.setText(text);
        }
    };

    //获取assets下的图片
    private Bitmap getImageFromAssetsFile(String fileName) {
        // Returns null if the asset cannot be opened; the IOException is only printed.
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    //初始化文字贴纸
    private void initTextStick() {
        // The text starts black, and the first swatch added below is the same black marked
        // selected, so the colour list and the sticker agree from the start.
        mTextStickerView = mDataBinding.txtStickerView;
        //将edittext与txtStickerView联系起来
        mTextStickerView.setEditText(mDataBinding.etText);
        mTextStickerView.setTextColor(Color.parseColor("#000000"));
        //edittext显示输入的文字事件监听，显示到txtStickerView上
        mDataBinding.etText.addTextChangedListener(mTextWatcher);
        // 初始化颜色
        mTextColorAdapter = new StickColorAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvTypeface.setLayoutManager(linearLayoutManager);
        mDataBinding.rvTypeface.setAdapter(mTextColorAdapter);
        mTextColorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Clears the old flag before setting the new one, then rebinds every row so the
                // check mark moves. Example: tapping position 3 while 0 is selected makes item 0
                // false and item 3 true, stores 3, and turns the text #0059B1.
                mTextColorAdapter.getItem(mCurTextColorPosition).setSelected(false);
                mTextColorAdapter.getItem(position).setSelected(true);
                mTextColorAdapter.notifyDataSetChanged();
                mCurTextColorPosition = position;
                mDataBinding.txtStickerView.setTextColor(mTextColorAdapter.getItem(position).getColor());
            }
        });
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#000000"), true));
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#FFFFFF"), false));
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#9D9D9D"), false));
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#0059B1"), false));
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#68A530"), false));
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#5D78FF"), false));
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#4CB6D8"), false));
        mTextColorAdapter.addData(new ColorSelectItem(Color.parseColor("#D84444"), false));
    }

    private void setViewWH() {
        // Gives the sticker layer the video view's exact pixel size, centred, so the captured
        // bitmap covers the same area as the video on screen.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mVideoPlayFragment.acGetVideoView().getWidth(), mVideoPlayFragment.acGetVideoView().getHeight());
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mDataBinding.rlStick.setLayoutParams(layoutParams);
    }

    //将贴纸合成到视频中
    private void showVideoSticker(final Bitmap bitmap) {
        //保存图片
        final String snapshotPath = BitmapSaver.saveBitmap(bitmap).getPath();
        // Maps on-screen pixels to video pixels. Example: a video 1080 wide shown in a view 540
        // wide gives a scale of 2.0, so a 540×300 capture is drawn as 1080×600. The width ratio is
        // applied to the height as well.
        float scale = mVideoPlayFragment.getVideoWidth() * 1.0f / mVideoPlayFragment.acGetVideoView().getWidth();
        // The image is placed at 0,0 because the sticker layer covers the whole video view.
        EpDraw epDraw = new EpDraw(snapshotPath, 0, 0, bitmap.getWidth()*scale, bitmap.getHeight()*scale, false);
        // Each save creates a fresh .mp4 in AppConfig.videoDir and replaces the previous
        // resultFile reference.
        resultFile = PathUtils.createFile(AppConfig.videoDir, ".mp4");
        //设置输入输出路径
        EpVideo epVideo = new EpVideo(mVideoPath);
        epVideo.addDraw(epDraw);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(resultFile.getPath());
        // This dialog stays up until the success or failure callback dismisses it.
        showDialog("正在合成视频");
        //视频加水印
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                //成功回调
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.delete(snapshotPath);
                        dismissDialog();
                        onExport();
                    }
                });
            }

            @Override
            public void onFailure() {
                //失败回调
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.delete(snapshotPath);
                        Toast.makeText(mContext, "视频编辑失败", Toast.LENGTH_SHORT).show();
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(float v) {
            }
        });
    }

    @Override
    public int onCreate() {
        WindowUtils.setFlags(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        return R.layout.activity_video_stick;
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.rlTopTitle.ivBack.setOnClickListener(this);
        mDataBinding.rlTopTitle.tvTitle.setText("视频字幕");
        mDataBinding.rlTopTitle.ivSave.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the last composed output when the screen is destroyed.
        FileUtils.delete(resultFile);
    }

    @Override
    public void initData() {
        mVideoPath = getIntent().getStringExtra("path");
        mVideoPlayFragment = new VideoPlayFragment();
        mVideoPlayFragment.isShowTime = false;
        // The fragment was just created, so a bundle is normally made here. "path" is only added
        // if the arguments do not already hold it.
        Bundle bundle = mVideoPlayFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            mVideoPlayFragment.setArguments(bundle);
        }
        if (!bundle.containsKey("path")) {
            bundle.putString("path", mVideoPath);
        }
        // commit() runs later, so the fragment's view may not exist yet when the layout listener
        // below first fires.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_play, mVideoPlayFragment).commit();
        initTextStick();
        // The sticker layer follows the video view's size whenever a layout pass changes it.
        mDataBinding.rlStick.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // getView() is null until the fragment view exists, and a width of 0 means it has not
            // been measured yet. The size comparison means layout params are only set when the
            // sizes really differ. This avoids setting them on every layout pass, since each
            // change starts another pass.
            View v = mVideoPlayFragment.getView() == null ? null : mVideoPlayFragment.acGetVideoView();
            if (v != null && v.getWidth() > 0 && (v.getWidth() != mDataBinding.rlStick.getWidth() || v.getHeight() != mDataBinding.rlStick.getHeight())) {
                setViewWH();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivSave:
                // Hides the sticker's help frame before capture, so it is not drawn into the
                // video.
                mTextStickerView.setShowHelpBox(false);
                // Captures the whole sticker layer, including the typed text, at its on-screen
                // size.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlStick);
                showVideoSticker(bitmap);
                break;
        }
    }

    public void updatePlayBtn(boolean isPlaying) {
    }

    /**
     * 导出视频
     */
    public void onExport() {
        // If the result path is empty, the user gets a prompt to edit first and nothing is
        // exported.
        if (TextUtils.isEmpty(resultFile.getPath())) {
            ToastUtils.showShort(R.string.ve_edit_first_tip);
            return;
        }
        showDialog(getString(R.string.ve_exporting));
        // The media Uri lookup runs in the background. accept dismisses the dialog and shows
        // success when a Uri is found for resultFile, failure otherwise.
        RxUtil.task(new RxUtil.Task<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                Uri uri = MediaUtils.queryUri(VideoStickActivity.this, resultFile.getPath());
                emitter.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                if (uri != null) {
                    ToastUtils.showShort(R.string.ve_export_success_tip);
                } else {
                    ToastUtils.showShort(R.string.ve_export_failure);
                }
            }
        });
    }
}
