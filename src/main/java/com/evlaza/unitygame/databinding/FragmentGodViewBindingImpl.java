/*
 * Fills the god view screen from App state and wires two rows to GodViewViewModel actions. No
 * observable is registered, so onFieldChange never marks anything, and the only bits are 0x1 for a
 * new view model and 0x2 for a full invalidation. On a full invalidation, executeBindings reads
 * the region, uid and the current user's id from App.getInstance() and sets them as row text. It
 * also attaches two OnClickListener objects that report back to _internalCallbackOnClick with
 * source ids 1 and 2. A click looks up mViewmodel at that moment and calls its schemeTest or
 * webApiTest method.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.model.R;
import com.evlaza.unitygame.BR;
import com.evlaza.unitygame.app.App;

public class FragmentGodViewBindingImpl extends FragmentGodViewBinding implements com.evlaza.unitygame.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 6 to 21; slots 0 to 5 hold the root and
        // the five views carrying expressions, found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.block.escape.golden.R.id.push_token, 7);
        sViewsWithIds.put(com.block.escape.golden.R.id.version_info, 8);
        sViewsWithIds.put(com.block.escape.golden.R.id.aaid, 9);
        sViewsWithIds.put(com.block.escape.golden.R.id.umeng_device, 10);
        sViewsWithIds.put(com.block.escape.golden.R.id.dokit, 11);
        sViewsWithIds.put(com.block.escape.golden.R.id.cpu, 12);
        sViewsWithIds.put(com.block.escape.golden.R.id.share_app_log, 13);
        sViewsWithIds.put(com.block.escape.golden.R.id.instance_id, 14);
        sViewsWithIds.put(com.block.escape.golden.R.id.banner_test, 15);
        sViewsWithIds.put(com.block.escape.golden.R.id.rewarded_video_test, 16);
        sViewsWithIds.put(com.block.escape.golden.R.id.interstitial_test, 17);
        sViewsWithIds.put(com.block.escape.golden.R.id.mrec_test, 18);
        sViewsWithIds.put(com.block.escape.golden.R.id.native_banner_test, 19);
        sViewsWithIds.put(com.block.escape.golden.R.id.native_mrec_test, 20);
        sViewsWithIds.put(com.block.escape.golden.R.id.adContainer, 21);
    }
    /**
     * Root LinearLayout from slot 0, kept private because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 through 21 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[9]
            , (com.evlaza.common.widget.customview.BannerAdContainer) bindings[21]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[15]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[12]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[11]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[14]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[17]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[18]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[19]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[20]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[7]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[16]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[3]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[13]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[5]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[6]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[1]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[10]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[2]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[8]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schemeTest.setTag(null);
        this.testDeviceCountry.setTag(null);
        this.uid.setTag(null);
        this.userId.setTag(null);
        this.webTest.setTag(null);
        setRootTag(root);
        // Created once and set again on each full pass; the ids 1 and 2 choose the branch in
        // _internalCallbackOnClick.
        mCallback2 = new com.evlaza.unitygame.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.evlaza.unitygame.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass writes the texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings tests.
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
            setViewmodel((com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // This sets only bit 0x1, and executeBindings tests 0x2 alone, so the rebind it
            // requests rewrites no view; clicks still reach the new model because they read
            // mViewmodel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIdContentText = null;

        // The App values are read only here and are not observed, so later changes to them show
        // only after invalidateAll; getId() is turned into text with String.valueOf, as getUid()
        // is below.
        if ((dirtyFlags & 0x2L) != 0) {


                // read App.getInstance().getSelf().getId()
                userIdContentText = java.lang.String.valueOf(App.getInstance().getSelf().getId());
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.schemeTest.setOnClickListener(mCallback1);
            // getRegion() is passed straight to setContentText without conversion.
            this.testDeviceCountry.setContentText(App.getInstance().getRegion());
            this.uid.setContentText(java.lang.String.valueOf(App.getInstance().getUid()));
            this.userId.setContentText(userIdContentText);
            this.webTest.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is the id given to the OnClickListener constructor: 1 for the schemeTest row, 2
        // for the webTest row; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // Read at click time; with no view model set the click is dropped.
                com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel viewModel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewModel.schemeTest();
                }
                break;
            }
            case 2: {
                com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel viewModel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewModel.webApiTest();
                }
                break;
            }
        }
    }
    /**
     * Assigned in the constructor after super returns and installed on the rows by each full
     * binding pass.
     */
    @Nullable
    private  final View.OnClickListener mCallback1;
    @Nullable
    private  final View.OnClickListener mCallback2;
    /**
     * All bits set at first, so hasPendingBindings reports true; invalidateAll in the constructor
     * narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
