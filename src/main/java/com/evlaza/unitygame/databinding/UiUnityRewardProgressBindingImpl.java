/*
 * Binds the views of the reward progress layout. A static table maps view ids to slots in an array
 * that mapBindings fills from the root, and the private constructor passes those slots, cast to
 * their view types, to the superclass fields. The constructor then marks everything dirty and
 * requests a rebind, which executeBindings answers by resetting the flag. mDirtyFlags is the only
 * mutable state, and it is read and written under the instance lock.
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
 * Maps the views of ui_unity_reward_progress into their fields. No view expression is bound, so a rebind only
 * clears the dirty flag.
 */
public class UiUnityRewardProgressBindingImpl extends UiUnityRewardProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the views named in the id
        // table.
        sIncludes = null;
        // Slot 0 is the root; the ids take the slots after it in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.reward_1_tip, 4);
        sViewsWithIds.put(R.id.reward_1_tip_text, 5);
        sViewsWithIds.put(R.id.reward_1, 6);
        sViewsWithIds.put(R.id.level_label_1, 7);
        sViewsWithIds.put(R.id.reward_2_tip, 8);
        sViewsWithIds.put(R.id.reward_2_tip_text, 9);
        sViewsWithIds.put(R.id.reward_2, 10);
        sViewsWithIds.put(R.id.level_label_2, 11);
        sViewsWithIds.put(R.id.reward_3_tip, 12);
        sViewsWithIds.put(R.id.reward_3_tip_text, 13);
        sViewsWithIds.put(R.id.reward_3, 14);
        sViewsWithIds.put(R.id.level_label_3, 15);
        sViewsWithIds.put(R.id.reward_4_tip, 16);
        sViewsWithIds.put(R.id.reward_4_tip_text, 17);
        sViewsWithIds.put(R.id.reward_4, 18);
        sViewsWithIds.put(R.id.level_label_4, 19);
        sViewsWithIds.put(R.id.reward_5_tip, 20);
        sViewsWithIds.put(R.id.reward_5_tip_text, 21);
        sViewsWithIds.put(R.id.reward_5, 22);
        sViewsWithIds.put(R.id.level_label_5, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiUnityRewardProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers slot 0 for the root plus slots 1 through 23 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UiUnityRewardProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The views follow the
        // superclass constructor's parameter order, not slot order, so each cast must match the
        // slot the table gave that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[4]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[8]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[12]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[16]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[20]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[21]
            );
        // The root has no entry in the id table, so slot 0 is kept in its own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's tag on the root is only needed while mapping, so it is cleared once the
        // view is held.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so looking the binding up from that view returns this
        // instance.
        setRootTag(root);
        // This runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with those in hasPendingBindings and executeBindings, so the flag is
        // never written by two threads at once.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and reported as set without
        // changing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
