/*
 * Builds the slot reward dialog binding from a view tree. It maps the root and six ids into a
 * 7-slot array, casts the slots into the parent's fields and keeps a dirty flag. No expressions or
 * variables are bound, so the only work after construction is a rebind that sets the flag back to
 * zero.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;

/**
 * Maps the views of dialog_slot_reward into their fields. No view expression is bound, so a rebind only
 * clears the dirty flag.
 */
public class DialogSlotRewardBindingImpl extends DialogSlotRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take the slots after it in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie, 1);
        sViewsWithIds.put(R.id.top_img, 2);
        sViewsWithIds.put(R.id.reward_amount, 3);
        // ad_button lands in slot 4. The constructor casts that slot to RewardVideoButton and
        // passes it first, as adButton.
        sViewsWithIds.put(R.id.ad_button, 4);
        sViewsWithIds.put(R.id.reward_box_lottie, 5);
        sViewsWithIds.put(R.id.button, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSlotRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: root slot 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSlotRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.RewardVideoButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // The cast throws ClassCastException if the layout's root stops being a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending. Until executeBindings runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class only compares the flag with zero, so any non-zero value means a
                // rebind is pending.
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
        // Every variable id reports success, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state and does nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
