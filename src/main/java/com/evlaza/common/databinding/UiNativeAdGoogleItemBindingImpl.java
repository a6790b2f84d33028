/*
 * Creates the ui_native_ad_google_item binding by resolving its views by id once, when it is
 * constructed, and holds no bound variables or expressions. A static table maps each view id to a
 * slot from 1 to 6. mapBindings fills a 7-element array whose slot 0 is the root RelativeLayout,
 * and the private constructor casts the slots into the parent constructor. A single dirty bit
 * tracks pending work: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.evlaza.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.common.R;

public class UiNativeAdGoogleItemBindingImpl extends UiNativeAdGoogleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are array indexes, with 0 kept for the root. native_ad_choice takes
        // slot 4 and is passed as the fourth view, while native_ad_media takes slot 2 but is
        // passed fifth, so the id table and the casts must change together.
        sViewsWithIds.put(R.id.media_layout, 1);
        sViewsWithIds.put(R.id.native_ad_media, 2);
        sViewsWithIds.put(R.id.native_ad_title, 3);
        sViewsWithIds.put(R.id.native_ad_choice, 4);
        sViewsWithIds.put(R.id.native_ad_body, 5);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiNativeAdGoogleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus six views with ids, which is enough room for the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiNativeAdGoogleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.ShapedFrameLayout) bindings[1]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[5]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.mopub.nativeads.MediaLayout) bindings[2]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root so that it
        // can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call turns the all-ones initial value into the single bit used
                // here; requestRebind defers executeBindings instead of running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the monitor that guards every write, so a flag set from
            // another thread is visible here.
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
            // With no expressions, nothing is written into the views; resetting the bit is all
            // that makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
