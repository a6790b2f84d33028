/*
 * Binds the reward dialog's sixteen views. A static table assigns each view that has an id a slot
 * from 1 to 16. mapBindings fills a seventeen-slot array from the inflated tree, and the private
 * constructor casts every slot to the type the base class expects. A dirty flag under the instance
 * lock tracks pending rebinds: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it without updating any view.
 */
package com.evlaza.unitygame.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.block.escape.golden.R;

public class DialogReceiveRewardBindingImpl extends DialogReceiveRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root RelativeLayout, so the sixteen ids take slots 1 to 16 and mapBindings
        // is asked for 17 slots.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.evlaza.model.R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.block.escape.golden.R.id.reward_layout, 4);
        sViewsWithIds.put(com.block.escape.golden.R.id.joy_reward, 5);
        sViewsWithIds.put(com.block.escape.golden.R.id.cash_reward, 6);
        sViewsWithIds.put(com.block.escape.golden.R.id.extra_content, 7);
        sViewsWithIds.put(com.block.escape.golden.R.id.ad_reward, 8);
        sViewsWithIds.put(com.block.escape.golden.R.id.start_icon, 9);
        sViewsWithIds.put(com.block.escape.golden.R.id.ad_reward_button, 10);
        sViewsWithIds.put(com.block.escape.golden.R.id.ad_left, 11);
        sViewsWithIds.put(com.block.escape.golden.R.id.reward_box_lottie, 12);
        sViewsWithIds.put(com.block.escape.golden.R.id.guideline, 13);
        sViewsWithIds.put(com.block.escape.golden.R.id.header, 14);
        sViewsWithIds.put(com.block.escape.golden.R.id.adContainer, 15);
        sViewsWithIds.put(com.block.escape.golden.R.id.lottie, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogReceiveRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogReceiveRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. adContainer is slot 15 but goes first; adLeft is
        // slot 11 and goes second; title is slot 3 and goes last. A mismatch between a slot and
        // its cast would fail with a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.BannerAdContainer) bindings[15]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[11]
            , (com.evlaza.common.widget.customview.ShapeLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.evlaza.common.widget.customview.ShapeRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all sixteen fields and the root are assigned, so the first rebind request
        // finds a complete binding.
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
            // Nonzero from construction until executeBindings runs, and again after every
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
            // The layout binds no expressions, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
