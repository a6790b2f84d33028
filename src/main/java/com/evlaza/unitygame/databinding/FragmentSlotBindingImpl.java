/*
 * Turns an inflated fragment_slot tree into a binding. It looks up each view by id, feeds the
 * views to the superclass fields and tracks pending work in a single flag word. The constructor
 * first maps ids to array slots, then sets the superclass fields and rootLayout, then tags the
 * root, and finally marks everything dirty. setViewmodel stores the reference only, and
 * executeBindings resets the flags without writing any view.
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

public class FragmentSlotBindingImpl extends FragmentSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // gets eighteen ids plus one: 19. close and progress_bar come from com.evlaza.model.R,
        // the rest from com.block.escape.golden.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_bg, 2);
        sViewsWithIds.put(com.block.escape.golden.R.id.broadcast, 3);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_view, 4);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_1, 5);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_2, 6);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_3, 7);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_anim, 8);
        sViewsWithIds.put(com.block.escape.golden.R.id.end_indicator, 9);
        sViewsWithIds.put(com.block.escape.golden.R.id.start_indicator, 10);
        sViewsWithIds.put(com.block.escape.golden.R.id.jackpot_spin, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(com.block.escape.golden.R.id.start_slot, 13);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_option, 14);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_countdown, 15);
        sViewsWithIds.put(com.block.escape.golden.R.id.slot_progress, 16);
        sViewsWithIds.put(com.block.escape.golden.R.id.left_count, 17);
        sViewsWithIds.put(com.block.escape.golden.R.id.tips, 18);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Public entry used with a binding component and the inflated root. It resolves every view
     * first, so the private constructor receives a filled array.
     */
    public FragmentSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parameter at its position. Swapping two indices,
        // for example 5 and 8, would either cast the wrong view and throw ClassCastException, or
        // quietly bind two views of the same type to each other's fields.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.broadcast_view.BroadcastView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[16]
            , (com.evlaza.common.widget.customview.InterceptLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // The root RelativeLayout, kept privately here and not exposed as a field in the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can attach this binding to the same
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so a scheduled rebind works on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2. Any nonzero value keeps
                // hasPendingBindings true until executeBindings sets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings hold when they
            // write, so callers on any thread see a consistent value.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewmodel. A value of another type under that id throws
        // ClassCastException, and null clears the stored model.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evlaza.unitygame.controller.slot.viewmodel.SlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evlaza.unitygame.controller.slot.viewmodel.SlotViewModel Viewmodel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so the views
        // stay as they are.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all this does, and after it hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passed zero local fields, so there is nothing observed to
        // react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
