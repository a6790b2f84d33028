/*
 * Builds the ui_native_ad_item binding by locating its views by id once, at construction, and
 * carries no bound variables or expressions. The static table places each view id in a slot from 1
 * to 6. mapBindings collects the root tree into a 7-element array with the root RelativeLayout at
 * slot 0, and the private constructor casts the slots into the parent constructor. A single dirty
 * bit records pending work: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package com.evlaza.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.common.R;

public class UiNativeAdItemBindingImpl extends UiNativeAdItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the ids use 1 to 6. native_ad_media (slot 2) and
        // native_privacy_information_icon_image (slot 4) are both cast to ImageView, so a wrong
        // slot here would not fail a cast and would simply swap the two views.
        sViewsWithIds.put(R.id.media_layout, 1);
        sViewsWithIds.put(R.id.native_ad_media, 2);
        sViewsWithIds.put(R.id.native_ad_title, 3);
        sViewsWithIds.put(R.id.native_privacy_information_icon_image, 4);
        sViewsWithIds.put(R.id.native_ad_body, 5);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiNativeAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root plus six views with ids, so the highest slot, 6, fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiNativeAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.ShapedFrameLayout) bindings[1]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[5]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on root so that it can
        // be fetched from the view afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the one bit this layout tracks;
                // requestRebind arranges a later executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same monitor as every write, so a value set on another
            // thread is observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            // There are no expressions to evaluate, so no view is changed; clearing the bit is
            // what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
