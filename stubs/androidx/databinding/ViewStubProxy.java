// Stand-in for androidx.databinding:databinding-runtime (not served here): holds a layout's ViewStub.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private final ViewStub mViewStub;
    private View mRoot;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        // Only records the inflated view; the real runtime also binds it.
        viewStub.setOnInflateListener((stub, inflated) -> mRoot = inflated);
    }

    public ViewStub getViewStub() {
        return mRoot == null ? mViewStub : null;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }
}
