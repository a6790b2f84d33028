/*
 * Binds the rate-us dialog's views. A static table assigns slots 1 to 7 to the views that have
 * ids. mapBindings fills an eight-slot array from the inflated tree, and the private constructor
 * casts each slot for the base class. A single dirty flag, guarded by the instance lock, tracks
 * pending rebinds. invalidateAll sets it and requests a rebind, and executeBindings clears it,
 * since no expressions are bound.
 */
package com.evlaza.unitygame.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.block.escape.golden.R;

public class DialogRateUsBindingImpl extends DialogRateUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root RelativeLayout. The seven ids take slots 1 to 7, hence the array size
        // of 8.
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.rate_title, 2);
        sViewsWithIds.put(R.id.rate_tip, 3);
        sViewsWithIds.put(R.id.rate_view, 4);
        sViewsWithIds.put(com.evlaza.model.R.id.close, 5);
        sViewsWithIds.put(R.id.top_img, 6);
        sViewsWithIds.put(R.id.gesture, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogRateUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class's alphabetical parameter order. For example, close is passed
        // first from slot 5, and topImg is passed last from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.evlaza.common.widget.customview.ShapeRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.evlaza.common.widget.customview.RateView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field assignments, so the requested rebind sees a fully built binding.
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
            // True from construction until the first executeBindings, and again after any later
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only clears the flag, because no view property is bound to an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
