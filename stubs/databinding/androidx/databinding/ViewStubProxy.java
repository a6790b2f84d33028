// Stand-in for androidx.databinding.ViewStubProxy: wraps a bound ViewStub and binds its layout once inflated.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener((stub, inflated) -> {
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

    /** The binding of the inflated layout; null before inflation or for a layout without binding. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
