/*
 * Concrete binding for activity_unity_match_game. It observes four values of the view model: the
 * user, cash, joy balance and the lucky-play flag. It also routes clicks on the two balances back
 * to the view model. A change from setViewmodel, an observable or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * recomputes only the values whose masks match. It re-registers observers and pushes the results
 * into the views.
 */
package com.evlaza.unitygame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.evlaza.unitygame.BR;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.common.binding.adapter.ImageBindingAdapter;
import com.evlaza.common.widget.StrokeTextView;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.utils.NumberFormatUtils;
import com.evlaza.unitygame.utils.observable.ObservableUser;

public class ActivityUnityMatchGameBindingImpl extends ActivityUnityMatchGameBinding implements com.evlaza.unitygame.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no expressions get slots 7 to 12. Slots 0 to 6 are the root and the views
    // that bindings update, found by their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_view, 7);
    sViewsWithIds.put(R.id.invite, 8);
    sViewsWithIds.put(R.id.slot_lottie, 9);
    // This id belongs to the model module's R class, not the app's.
    sViewsWithIds.put(com.evlaza.model.R.id.ad_container, 10);
    sViewsWithIds.put(R.id.big_bonus, 11);
    sViewsWithIds.put(R.id.bonus_num, 12);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback4;
  /**
   * mCallback3 carries source id 1 (cash balance, calls bonusCash); mCallback4 carries source id 2
   * (joy balance, calls joyRedeem).
   */
  @Nullable
  private final View.OnClickListener mCallback3;

  public ActivityUnityMatchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots in total: 0 to 6 for tagged views, 7 to 12 for views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityUnityMatchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields match the observable slots 0 to 3 that executeBindings registers for the
    // user, cash, joy balance and lucky play.
    super(bindingComponent, root, 4
        , (BannerAdContainer) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[6]
        , (StrokeTextView) bindings[12]
        , (TextView) bindings[3]
        , (SimpleDraweeView) bindings[2]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (LottieAnimationView) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (ShapeTextView) bindings[4]
        );
    // Clears the tags the layout used to find these views, leaving the views untagged after
    // mapping.
    this.bonusBlock.setTag(null);
    this.cashBalance.setTag(null);
    this.gameOption.setTag(null);
    this.joyBalance.setTag(null);
    this.parent.setTag(null);
    this.topBar.setTag(null);
    this.withdrawTip.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.evlaza.unitygame.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.evlaza.unitygame.generated.callback.OnClickListener(this, 1);
    // Runs after the callbacks exist, because the first binding pass attaches them under the
    // invalidate-all bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate-all bit. Every mask tested in executeBindings (0x71, 0x52, 0x54,
        // 0x58, 0x40) includes it, so a full rebind recomputes every view and reattaches the click
        // listeners.
        mDirtyFlags = 0x40L;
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
    // 4 is the id of the "viewmodel" variable
    if (BR.viewmodel == variableId) {
      setViewmodel((UnityMatchGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable UnityMatchGameViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x10 is part of the 0x71, 0x52, 0x54 and 0x58 masks, so a new view model refreshes all
      // four values. It does not match 0x40 alone, so the click listeners are not reattached.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so slot 0 is always the
    // ObservableUser and slots 1 and 2 are ObservableLongs.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelMObservableUser((ObservableUser) object, fieldId);
      case 1 :
        return onChangeViewmodelMCashObservable((ObservableLong) object, fieldId);
      case 2 :
        return onChangeViewmodelMJoyBalance((ObservableLong) object, fieldId);
      case 3 :
        return onChangeViewmodelMLuckyPlay((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the whole user object changed and sets 0x1. fieldId 5 is the property that the
   * flag mapping lists as the avatar and sets 0x20. Both bits fall in mask 0x71, so either one
   * reloads the avatar image.
   */
  private boolean onChangeViewmodelMObservableUser(ObservableUser ViewmodelMObservableUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * ObservableLong reports a new value with fieldId 0; any other id is ignored.
   */
  private boolean onChangeViewmodelMCashObservable(ObservableLong ViewmodelMCashObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelMJoyBalance(ObservableLong ViewmodelMJoyBalance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x8, which falls in mask 0x58, so the bonus block and the top bar are updated together.
   */
  private boolean onChangeViewmodelMLuckyPlay(ObservableBoolean ViewmodelMLuckyPlay, int fieldId) {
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
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewmodelMObservableUserAvatar = null;
    UnityMatchGameViewModel viewmodel = mViewmodel;
    String cashBalanceText = null;
    String viewmodelJoyBalanceText = null;
    int withdrawTipVisibility = 0;
    int viewmodelMLuckyPlayVisibility = 0;

    // 0x7f covers bits 0 to 6, so values are computed only if some flag is set.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x71L) != 0) {
        ObservableUser viewmodelMObservableUser = null;
        if (viewmodel != null) {
          viewmodelMObservableUser = viewmodel.mObservableUser;
        }
        // Re-points observer slot 0 at the view model's current user object, so a replaced object
        // is the one watched.
        updateRegistration(0, viewmodelMObservableUser);
        if (viewmodelMObservableUser != null) {
          viewmodelMObservableUserAvatar = viewmodelMObservableUser.getAvatar_url();
        }
      }
      if ((dirtyFlags & 0x52L) != 0) {
        ObservableLong viewmodelMCashObservable = null;
        if (viewmodel != null) {
          viewmodelMCashObservable = viewmodel.mCashObservable;
        }
        updateRegistration(1, viewmodelMCashObservable);
        long viewmodelMCashObservableGet = 0;
        if (viewmodelMCashObservable != null) {
          viewmodelMCashObservableGet = viewmodelMCashObservable.get();
        }
        // Example: with cash 0, hasCash is false and the withdraw tip becomes GONE; with cash 150,
        // it becomes VISIBLE and the text is formatAmount(150).
        boolean hasCash = viewmodelMCashObservableGet > 0;
        cashBalanceText = NumberFormatUtils.formatAmount(viewmodelMCashObservableGet);
        if ((dirtyFlags & 0x52L) != 0) {
          dirtyFlags |= hasCash ? 0x400L : 0x200L;
        }
        // the withdraw tip is only shown while there is cash
        withdrawTipVisibility = hasCash ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x54L) != 0) {
        ObservableLong viewmodelMJoyBalance = null;
        if (viewmodel != null) {
          viewmodelMJoyBalance = viewmodel.mJoyBalance;
        }
        updateRegistration(2, viewmodelMJoyBalance);
        // A missing observable is treated as a balance of 0 before formatting.
        viewmodelJoyBalanceText = NumberFormatUtils.formatCompact(viewmodelMJoyBalance != null ? viewmodelMJoyBalance.get() : 0);
      }
      if ((dirtyFlags & 0x58L) != 0) {
        ObservableBoolean viewmodelMLuckyPlay = null;
        if (viewmodel != null) {
          viewmodelMLuckyPlay = viewmodel.mLuckyPlay;
        }
        updateRegistration(3, viewmodelMLuckyPlay);
        boolean viewmodelMLuckyPlayGet = false;
        if (viewmodelMLuckyPlay != null) {
          viewmodelMLuckyPlayGet = viewmodelMLuckyPlay.get();
        }
        if ((dirtyFlags & 0x58L) != 0) {
          dirtyFlags |= viewmodelMLuckyPlayGet ? 0x100L : 0x80L;
        }
        // Example: mLuckyPlay true makes both views VISIBLE; false, or no view model, makes them
        // GONE.
        viewmodelMLuckyPlayVisibility = viewmodelMLuckyPlayGet ? View.VISIBLE : View.GONE;
      }
    }
    // The click listeners are set only on the invalidate-all bit, which means the first pass after
    // construction or any later invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {
      this.cashBalance.setOnClickListener(mCallback3);
      this.joyBalance.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      TextViewBindingAdapter.setText(this.cashBalance, cashBalanceText);
      this.withdrawTip.setVisibility(withdrawTipVisibility);
    }
    if ((dirtyFlags & 0x71L) != 0) {
      // Passes null when there is no view model or no user; the remaining arguments are fixed
      // defaults of the adapter.
      ImageBindingAdapter.loadImage(this.gameOption, viewmodelMObservableUserAvatar, null, null, null, null, 0, 0, 0);
    }
    if ((dirtyFlags & 0x54L) != 0) {
      TextViewBindingAdapter.setText(this.joyBalance, viewmodelJoyBalanceText);
    }
    // The bonus block and the top bar always share the lucky-play visibility.
    if ((dirtyFlags & 0x58L) != 0) {
      this.bonusBlock.setVisibility(viewmodelMLuckyPlayVisibility);
      this.topBar.setVisibility(viewmodelMLuckyPlayVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The source ids match the ones given to the callbacks in the constructor: 1 for the cash
    // balance and 2 for the joy balance.
    if (sourceId == 1) {
      // localize variables for thread safety
      UnityMatchGameViewModel viewmodel = mViewmodel;
      boolean viewmodelJavaLangObjectNull = false;

      // A click before any view model is set does nothing.
      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {
        viewmodel.bonusCash();
      }
    } else if (sourceId == 2) {
      _internalCallbackOnClick1(sourceId, callbackArg_0);
    }
  }
  /**
   * Handles source id 2 by calling joyRedeem on the current view model, if there is one.
   */
  private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    UnityMatchGameViewModel viewmodel = mViewmodel;
    boolean viewmodelJavaLangObjectNull = false;

    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {
      viewmodel.joyRedeem();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.mObservableUser
      flag 1 (0x2L): viewmodel.mCashObservable
      flag 2 (0x4L): viewmodel.mJoyBalance
      flag 3 (0x8L): viewmodel.mLuckyPlay
      flag 4 (0x10L): viewmodel
      flag 5 (0x20L): viewmodel.mObservableUser avatar
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
