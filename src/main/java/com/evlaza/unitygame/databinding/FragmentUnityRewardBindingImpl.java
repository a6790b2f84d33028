/*
 * Binds the unity reward fragment's layout. A static table gives each view that has an id a slot,
 * and the public constructor has mapBindings fill a 20-slot array from the inflated tree. The
 * private constructor then hands those slots to the base class as typed views. One long of dirty
 * bits, guarded by the binding's own monitor, connects invalidateAll, hasPendingBindings and
 * executeBindings; executeBindings only clears the bits and sets no view property.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.ShapeLinearLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.ShapedConstraintLayout;
import com.evlaza.unitygame.BR;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.widget.customview.UnityRewardProgressLayout;

public class FragmentUnityRewardBindingImpl extends FragmentUnityRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and every slot must stay below the 20 passed to mapBindings, as lottie at 19 does.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        // The close id comes from the model module's R, while the imported R is the app's own R,
        // which the other entries use.
        sViewsWithIds.put(com.evlaza.model.R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.block.escape.golden.R.id.extra_content, 4);
        sViewsWithIds.put(com.block.escape.golden.R.id.joy_reward, 5);
        sViewsWithIds.put(com.block.escape.golden.R.id.cash_reward, 6);
        sViewsWithIds.put(com.block.escape.golden.R.id.guide_barrier, 7);
        sViewsWithIds.put(com.block.escape.golden.R.id.game_reward_view, 8);
        sViewsWithIds.put(com.block.escape.golden.R.id.loc_space, 9);
        sViewsWithIds.put(com.block.escape.golden.R.id.ad_reward, 10);
        sViewsWithIds.put(com.block.escape.golden.R.id.start_icon, 11);
        sViewsWithIds.put(com.block.escape.golden.R.id.ad_reward_button, 12);
        sViewsWithIds.put(com.block.escape.golden.R.id.space, 13);
        sViewsWithIds.put(com.block.escape.golden.R.id.remain_time, 14);
        sViewsWithIds.put(com.block.escape.golden.R.id.reward_box_lottie, 15);
        sViewsWithIds.put(com.block.escape.golden.R.id.guideline, 16);
        sViewsWithIds.put(com.block.escape.golden.R.id.header, 17);
        sViewsWithIds.put(com.block.escape.golden.R.id.adContainer, 18);
        sViewsWithIds.put(com.block.escape.golden.R.id.lottie, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUnityRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and returns a 20-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentUnityRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views by position, so each cast must match both the view's
        // type and the argument order; for example, bindings[18] is the BannerAdContainer passed
        // first. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.BannerAdContainer) bindings[18]
            , (com.evlaza.common.widget.customview.ShapeLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.evlaza.common.widget.customview.ShapedConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.evlaza.unitygame.widget.customview.UnityRewardProgressLayout) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.Space) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.Space) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain view tag that mapBindings read; setRootTag then attaches this binding
        // to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel Viewmodel) {
        // Stores the reference on the inherited field; no dirty bit is set and no rebind is
        // requested.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
