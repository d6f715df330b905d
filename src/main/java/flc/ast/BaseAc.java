package flc.ast;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.base.BaseNoModelActivity;

/** The app's base screen: the stark base plus saving a picture into the album. */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    protected void saveBitmap(Bitmap bitmap, boolean recycle) {
        boolean saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, recycle) != null;
        ToastUtils.showShort(saved ? "保存成功" : "保存失败");
    }
}
