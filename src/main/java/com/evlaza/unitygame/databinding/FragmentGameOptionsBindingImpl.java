/*
 * Keeps the game options views in step with four observable values of GameOptionsViewModel: the
 * invite code, whether an invite code has been entered, the cash balance and the joy balance. One
 * bit in mDirtyFlags marks each changed source. Observable callbacks arrive through onFieldChange,
 * setViewmodel marks the whole model, and invalidateAll marks everything, and each of these
 * requests a rebind. executeBindings then takes and clears the flags, re-reads only the affected
 * values, moves the four observable registrations to the current model's fields, and writes text
 * or visibility to the matching views.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.evlaza.unitygame.BR;

public class FragmentGameOptionsBindingImpl extends FragmentGameOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expression to slots 5 to 12 of the bindings
        // array; slots 0 to 4 hold the root and the four views with expressions, which mapBindings
        // finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.withdraw, 7);
        sViewsWithIds.put(R.id.joy_spin, 8);
        sViewsWithIds.put(R.id.offer_wall, 9);
        sViewsWithIds.put(R.id.scratch_card, 10);
        sViewsWithIds.put(R.id.customer, 11);
        sViewsWithIds.put(R.id.loginButton, 12);
    }

    public FragmentGameOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per view, indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGameOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, matching the cases in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[3]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[11]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[8]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[12]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (com.evlaza.common.widget.customview.OptionItemLayout) bindings[7]
            );
        // Sets to null the tags of the five views that mapBindings located through their layout
        // tags, so those views carry no tag after binding.
        this.cashBalance.setTag(null);
        this.copyCode.setTag(null);
        this.inviteCode.setTag(null);
        this.joyBalance.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38),
                // so one pass recomputes all four values; assigning instead of OR-ing loses
                // nothing because every branch will run anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known here; any other id returns false and the value is
        // ignored, which lets callers tell whether this layout declares it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is in every mask of executeBindings, so a new model re-reads all four values
            // and moves every registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own @Bindable viewmodel property.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMInviteCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMInputInviteCodeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMCashObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewmodelMJoyBalance((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMInviteCodeObservable(androidx.databinding.ObservableField<java.lang.String> ViewmodelMInviteCodeObservable, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when set; any other id leaves
        // the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMInputInviteCodeObservable(androidx.databinding.ObservableBoolean ViewmodelMInputInviteCodeObservable, int fieldId) {
        // Bit 0x2 is tested only by the 0x32 mask, so this change touches only the inviteCode
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMCashObservable(androidx.databinding.ObservableLong ViewmodelMCashObservable, int fieldId) {
        // Bit 0x4 reaches only the 0x34 mask, so a cash change reformats just cashBalance.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMJoyBalance(androidx.databinding.ObservableLong ViewmodelMJoyBalance, int fieldId) {
        // Bit 0x8 reaches only the 0x38 mask, updating just joyBalance.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch below works on the same model even if setViewmodel runs
        // meanwhile.
        com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMInviteCodeObservableGet = null;
        java.lang.String numberFormatUtilsFormatAmountViewmodelMCashObservableGet = null;
        java.lang.String copyCodeResourcesGetString = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMInviteCodeObservable = null;
        androidx.databinding.ObservableBoolean viewmodelMInputInviteCodeObservable = null;
        java.lang.String numberFormatUtilsFormatCompactViewmodelMJoyBalanceGet = null;
        androidx.databinding.ObservableLong viewmodelMCashObservable = null;
        long viewmodelMCashObservableGet = 0;
        boolean viewmodelMInputInviteCodeObservableGet = false;
        int inviteCodeAndroidVisibility = 0;
        androidx.databinding.ObservableLong viewmodelMJoyBalance = null;
        long viewmodelMJoyBalanceGet = 0;

        // 0x3f covers bits 0 to 5: any observable, the model, or the full-invalidation bit.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: the invite code changes and flags = 0x1; 0x1 & 0x31 is nonzero, so this
                // branch runs, while 0x32, 0x34 and 0x38 give zero and only copyCode is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mInviteCodeObservable
                            viewmodelMInviteCodeObservable = viewmodel.getMInviteCodeObservable();
                        }
                        // Moves slot 0 onto the current model's invite code field; with a null
                        // model the observable is null and the slot is left watching nothing.
                        updateRegistration(0, viewmodelMInviteCodeObservable);

                        // read viewmodel.mInviteCodeObservable.get()
                        viewmodelMInviteCodeObservableGet = viewmodelMInviteCodeObservable != null ? viewmodelMInviteCodeObservable.get() : null;


                        // read @string/copy_invite_code
                        copyCodeResourcesGetString = copyCode.getResources().getString(R.string.copy_invite_code, viewmodelMInviteCodeObservableGet);
                }

                // An entered invite code (true) hides the inviteCode row with GONE; false, a null
                // model or a null observable shows it with VISIBLE.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mInputInviteCodeObservable
                            viewmodelMInputInviteCodeObservable = viewmodel.getMInputInviteCodeObservable();
                        }
                        updateRegistration(1, viewmodelMInputInviteCodeObservable);


                        if ((dirtyFlags & 0x32L) != 0) {

                                // read viewmodel.mInputInviteCodeObservable.get()
                                viewmodelMInputInviteCodeObservableGet = viewmodelMInputInviteCodeObservable != null ? viewmodelMInputInviteCodeObservable.get() : false;
                            if((dirtyFlags & 0x32L) != 0) {
                                if(viewmodelMInputInviteCodeObservableGet) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }


                                // read viewmodelMInputInviteCodeObservableGet ? View.GONE : View.VISIBLE
                                inviteCodeAndroidVisibility = ((viewmodelMInputInviteCodeObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }

                // With no model the cash is taken as 0 and still passed through
                // NumberFormatUtils.formatAmount, so cashBalance shows that formatting of zero.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mCashObservable
                            viewmodelMCashObservable = viewmodel.getMCashObservable();
                        }
                        updateRegistration(2, viewmodelMCashObservable);


                        if ((dirtyFlags & 0x34L) != 0) {

                                // read viewmodel.mCashObservable.get()
                                viewmodelMCashObservableGet = viewmodelMCashObservable != null ? viewmodelMCashObservable.get() : 0;

                                // read NumberFormatUtils.formatAmount(viewmodel.mCashObservable.get())
                                numberFormatUtilsFormatAmountViewmodelMCashObservableGet = com.evlaza.unitygame.utils.NumberFormatUtils.formatAmount(viewmodelMCashObservableGet);
                        }
                }

                // The joy balance goes through formatCompact rather than formatAmount; a null
                // model or observable gives 0.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.mJoyBalance
                            viewmodelMJoyBalance = viewmodel.getMJoyBalance();
                        }
                        updateRegistration(3, viewmodelMJoyBalance);


                        if ((dirtyFlags & 0x38L) != 0) {

                                // read viewmodel.mJoyBalance.get()
                                viewmodelMJoyBalanceGet = viewmodelMJoyBalance != null ? viewmodelMJoyBalance.get() : 0;

                                // read NumberFormatUtils.formatCompact(viewmodel.mJoyBalance.get())
                                numberFormatUtilsFormatCompactViewmodelMJoyBalanceGet = com.evlaza.unitygame.utils.NumberFormatUtils.formatCompact(viewmodelMJoyBalanceGet);
                        }
                }
        }
        // View writes come after all values are computed and use the same masks, so each view is
        // touched only when its own source or the model changed, or after invalidateAll.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBalance, numberFormatUtilsFormatAmountViewmodelMCashObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyCode, copyCodeResourcesGetString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.inviteCode.setVisibility(inviteCodeAndroidVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joyBalance, numberFormatUtilsFormatCompactViewmodelMJoyBalanceGet);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mInviteCodeObservable
        flag 1 (0x2L): viewmodel.mInputInviteCodeObservable
        flag 2 (0x4L): viewmodel.mCashObservable
        flag 3 (0x8L): viewmodel.mJoyBalance
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodelMInputInviteCodeObservableGet ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodelMInputInviteCodeObservableGet ? View.GONE : View.VISIBLE
    flag mapping end*/
}
