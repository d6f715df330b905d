/*
 * Same local-file picker as AddLocalImageActivity, with a different confirm button image.
 */
package flc.ast.fragment2;

import cokm.gopua.den13.R;

public class AddImageAc extends AddLocalImageActivity {

    @Override
    public void initView() {
        super.initView();

        mDataBinding.ivConfirm.setImageResource(R.drawable.aaqrtj);
    }
}
