/*
 * Binds the web view fragment's layout: mapBindings fills 8 slots and the private constructor
 * passes them to the base class. The error ViewStub is wrapped in a ViewStubProxy that is linked
 * back to this binding. The dirty bits drive hasPendingBindings; executeBindings clears them and,
 * once the stub has been inflated with a binding, runs that binding too.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.TitleBar;
import com.evlaza.model.R;
import com.evlaza.unitygame.BR;
import com.evlaza.unitygame.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.unitygame.widget.customview.SystemWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here the imported R is the model module's, so toolbar and progress take their ids from
        // it while the rest use the app's R. Slots 1 to 7, plus the root at 0, fill the 8 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.block.escape.golden.R.id.refresh_view, 2);
        sViewsWithIds.put(com.block.escape.golden.R.id.web_view, 3);
        sViewsWithIds.put(com.block.escape.golden.R.id.adContainer, 4);
        sViewsWithIds.put(com.block.escape.golden.R.id.error_stub, 5);
        sViewsWithIds.put(com.block.escape.golden.R.id.back, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is wrapped in a ViewStubProxy so the error view can be inflated later; the
        // other slots are cast by position to the base-class arguments.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.BannerAdContainer) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (android.widget.ProgressBar) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[1]
            , (com.evlaza.unitygame.widget.customview.SystemWebView) bindings[3]
            );
        // Links the proxy to this binding so that executeBindings can reach the stub's binding
        // after inflation.
        this.errorStub.setContainingBinding(this);
        // this.root is the base-class field set from slot 0, which is separate from the
        // constructor's root parameter given to setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evlaza.unitygame.controller.web_view.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.unitygame.controller.web_view.viewmodel.WebViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated into a layout that has a binding. When
        // that binding exists, its pending bindings run right after this binding's bits are
        // cleared.
        if (errorStub.getBinding() != null) {
            executeBindingsOn(errorStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
