/*
 * Concrete binding for dialog_login that finds its five views once and tracks pending work in a
 * dirty-flag word. IDs map to slots 1 to 4 and the root fills slot 0. The constructor casts the
 * slots into the parent's fields, tags the root and marks everything dirty. The flag methods share
 * mDirtyFlags under the instance lock, and executeBindings just clears it, since nothing is bound
 * from variables.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;

public class DialogLoginBindingImpl extends DialogLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four identified views plus the root slot give the five entries requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.block.escape.golden.R.id.dialog_facebook_login, 3);
        sViewsWithIds.put(com.block.escape.golden.R.id.dialog_header, 4);
    }

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as userBind, slot 3 as dialogFacebookLogin and slot 4 as dialogHeader,
        // matching the table rather than running in index order.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.ShapeRelativeLayout) bindings[1]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag the root view carries from the layout before setRootTag stores this
        // binding on it.
        this.userBind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
