// Stand-in for androidx.databinding.ViewStubProxy: wraps a bound ViewStub and binds its layout once inflated.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;
    private ViewStub mViewStub;
    private View mRoot;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            mViewStub = null;
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding != null ? mContainingBinding.mBindingComponent : null,
                    inflated, stub.getLayoutResource());
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /** The stub until it is inflated, then null. */
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** The binding of the inflated layout; null before inflation or for a layout without binding. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
