package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import cokm.gopua.den13.R;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.addrecord.AddRecordActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;

/** The main window: four tabs in one container, switched by hide and show, behind a bottom bar. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] mTabs = {new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4()};

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        FragmentUtils.add(getSupportFragmentManager(), mTabs, R.id.flContainer, 0);
        mDataBinding.rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            int index = group.indexOfChild(group.findViewById(checkedId));
            FragmentUtils.showHide(index, mTabs);
        });
        mDataBinding.tvAdd.setOnClickListener(v -> startActivity(AddRecordActivity.class));
    }

    @Override
    protected void initData() {
    }

    /** Shows or hides the bottom bar (the tabs' dialogs hide it). */
    public void setRbVisible(boolean visible) {
        mDataBinding.llBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
