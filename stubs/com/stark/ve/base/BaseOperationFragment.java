// Stand-in for the maker's video-edit library (not served): the base of a video edit screen's
// bottom panel, told which video it works on.
package com.stark.ve.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseOperationFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected String mVideoPath;

    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
    }
}
