/*
 * Binds the lucky bag dialog's views to typed fields. A static table gives each view that has an
 * id a slot number. The public constructor has mapBindings fill a six-slot array from the inflated
 * tree, and the private constructor casts each slot to the type the base class expects. One
 * dirty-flag field, read and written under the instance lock, records whether a rebind is pending.
 * invalidateAll sets that flag and requests a rebind, and executeBindings only clears it, because
 * no variable or observable field is bound here.
 */
package com.evlaza.unitygame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.model.R;

public class DialogLuckyBagBindingImpl extends DialogLuckyBagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout. The highest
        // slot, 5, is why mapBindings is asked for an array of 6.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(com.block.escape.golden.R.id.open, 2);
        sViewsWithIds.put(com.block.escape.golden.R.id.space, 3);
        sViewsWithIds.put(com.block.escape.golden.R.id.ad_left, 4);
        sViewsWithIds.put(com.block.escape.golden.R.id.lottie_plus, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogLuckyBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLuckyBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in its parameter order, not in slot order: slot 4 (ad_left)
        // goes first, then slot 1 (close). The 0 means no local observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[2]
            , (android.widget.Space) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field is assigned. It
        // also replaces the all-ones starting flag with 1.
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
            // No expressions are bound, so a rebind pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
