/*
 * Fills the gift bag fragment binding from its view tree and routes the viewmodel variable into
 * the parent's field. The root and four ids map to a 5-slot array, whose order here is also the
 * constructor argument order. Setting the view model only stores the reference: no flag is marked
 * and no rebind is requested. A rebind just clears mDirtyFlags.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.evlaza.unitygame.BR;

/**
 * Maps the views of fragment_game_gift_bag into their fields. No view expression is bound, so a rebind only
 * clears the dirty flag.
 */
public class FragmentGameGiftBagBindingImpl extends FragmentGameGiftBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take the slots after it in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.lottie_plus, 2);
        sViewsWithIds.put(R.id.open, 3);
        sViewsWithIds.put(R.id.open_left, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGameGiftBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGameGiftBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[4]
            );
        // The cast throws ClassCastException if the root stops being a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is only tested against zero in this class, so the set bit just means a
                // rebind is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that guards every write of the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "viewmodel" variable
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException for a value of another type. A null value passes
            // and clears the field.
            setViewmodel((com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel Viewmodel) {
        // Only stores the reference. hasPendingBindings is unchanged and no view is updated.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
