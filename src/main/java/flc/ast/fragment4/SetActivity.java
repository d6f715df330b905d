/*
 * Settings screen with a back button and a toggle for the personal-recommendation flag stored by
 * MoreUiUtil. initData shows the stored state's icon. Each click flips the stored flag and swaps
 * the icon to match.
 */
package flc.ast.fragment4;

import android.view.View;

import cokm.gopua.den13.R;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetBinding;

import lib.common.core.helper.StatusBarHelper;

public class SetActivity extends BaseAc<ActivitySetBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }
    @Override
    public void initData() {
        mDataBinding.ivPersonalized.setOnClickListener(this);
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.ivPersonalized.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivPersonalized.setBackgroundResource(R.drawable.aaguana);
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.getInstance().attach(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onClickCallback(View v) {
        // The old value is read before writing, and the icon follows its negation. For example, if
        // the flag was off, it is set on and aakai is shown.
        boolean isPersonalRecommendOpened = MoreUiUtil.isPersonalRecommendOpened();
        MoreUiUtil.setPersonalRecommendOpened(!isPersonalRecommendOpened);
        if (!isPersonalRecommendOpened) {
            mDataBinding.ivPersonalized.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivPersonalized.setBackgroundResource(R.drawable.aaguana);
        }
    }
}
