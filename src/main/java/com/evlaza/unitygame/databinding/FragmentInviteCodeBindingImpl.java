/*
 * Builds the fragment_invite_code binding from an inflated view tree and keeps a dirty-flag word
 * that says whether a rebind is pending. The constructor maps view ids into an array, hands the
 * array slots to the superclass, tags the root and marks the binding dirty. Setting the view model
 * only stores the reference, and executeBindings clears the flags without writing to any view, so
 * binding never changes what the layout shows.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.model.R;
import com.evlaza.unitygame.BR;

public class FragmentInviteCodeBindingImpl extends FragmentInviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from com.evlaza.model.R, while the other four ids come from
        // com.block.escape.golden.R. Each number is that view's slot in the bindings array. Slot 0
        // is the root, so mapBindings is given 6.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.block.escape.golden.R.id.input_layout, 2);
        sViewsWithIds.put(com.block.escape.golden.R.id.invite_code, 3);
        sViewsWithIds.put(com.block.escape.golden.R.id.skip, 4);
        sViewsWithIds.put(com.block.escape.golden.R.id.float_button, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root view before setRootTag attaches this binding to that
        // same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2. Any nonzero value keeps
                // hasPendingBindings true until executeBindings sets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returns true only for BR.viewmodel, and any other id leaves state unchanged and returns
     * false. A value that is not an InviteViewModel under that id throws ClassCastException, while
     * null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evlaza.unitygame.controller.invite.viewmodel.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evlaza.unitygame.controller.invite.viewmodel.InviteViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered zero local fields, so no observable change can
        // trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
