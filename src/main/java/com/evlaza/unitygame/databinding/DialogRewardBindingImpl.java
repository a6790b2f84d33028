/*
 * Builds the reward dialog binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor maps the root and eleven ids into a 12-slot array. The private
 * constructor casts the slots into the parent's fields, keeps the root in mboundView0 and marks
 * itself dirty. A rebind only resets mDirtyFlags to zero, since nothing in the layout is bound to
 * data.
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
 * Maps the views of dialog_reward into their fields. No view expression is bound, so a rebind only
 * clears the dirty flag.
 */
public class DialogRewardBindingImpl extends DialogRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take the slots after it in layout order.
        sViewsWithIds = new SparseIntArray();
        // Example: content takes slot 1, so bindings[1] becomes the content field. button takes
        // slot 7, and bindings[7] is passed first because the parent lists fields by name.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.joy_ratio, 3);
        sViewsWithIds.put(R.id.dash_line, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.button_content, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.sub_button, 8);
        sViewsWithIds.put(R.id.light_anim, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.close, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven ids mapped above, that is, the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The cast throws ClassCastException if the layout's root stops being a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // until that first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written and read under this lock, so a rebind running on another thread
        // always sees a consistent long value.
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
        // Returns true for every id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole rebind. It makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
