/*
 * Abstract data-binding class for the activity_unity_match_game layout. It holds the layout's
 * views as final fields, set once through the constructor, plus a bindable
 * UnityMatchGameViewModel. The concrete subclass maps views into a bindings array and passes them
 * in a fixed order. It then drives text, visibility, image and click wiring from the view model's
 * observables. The static inflate and bind overloads all target
 * R.layout.activity_unity_match_game; the ones without a component argument use DataBindingUtil's
 * default component.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.common.widget.StrokeTextView;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public abstract class ActivityUnityMatchGameBinding extends ViewDataBinding {
  /**
   * Located by an id from com.evlaza.model.R rather than this app's R; no expression binds to it.
   */
  @NonNull
  public final BannerAdContainer adContainer;

  /**
   * Referenced by id only; no binding expression updates it.
   */
  @NonNull
  public final ImageView bigBonus;

  @NonNull
  public final LinearLayout bonusBlock;

  /**
   * Referenced by id only, with no expression behind it.
   */
  @NonNull
  public final StrokeTextView bonusNum;

  /**
   * Shows the cash balance formatted by NumberFormatUtils.formatAmount; tapping it calls the view
   * model's bonusCash.
   */
  @NonNull
  public final TextView cashBalance;

  /**
   * Loads the observed user's avatar URL through ImageBindingAdapter.
   */
  @NonNull
  public final SimpleDraweeView gameOption;

  /**
   * Referenced by id only; the subclass never updates it.
   */
  @NonNull
  public final FrameLayout gameView;

  @NonNull
  public final ImageView invite;

  /**
   * Shows the joy balance in compact form; tapping it calls joyRedeem.
   */
  @NonNull
  public final TextView joyBalance;

  /**
   * Root view of the layout, slot 0 of the mapped bindings.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LottieAnimationView slotLottie;

  /**
   * Its visibility follows mLuckyPlay, the same as bonusBlock.
   */
  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Visible only while the cash balance is above zero, otherwise GONE.
   */
  @NonNull
  public final ShapeTextView withdrawTip;

  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * The subclass passes views in exactly this parameter order. Any layout change that adds a view
   * must update both signatures. _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  protected ActivityUnityMatchGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerAdContainer adContainer, ImageView bigBonus,
      LinearLayout bonusBlock, StrokeTextView bonusNum, TextView cashBalance,
      SimpleDraweeView gameOption, FrameLayout gameView, ImageView invite,
      TextView joyBalance, RelativeLayout parent, LottieAnimationView slotLottie,
      ConstraintLayout topBar, ShapeTextView withdrawTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bigBonus = bigBonus;
    this.bonusBlock = bonusBlock;
    this.bonusNum = bonusNum;
    this.cashBalance = cashBalance;
    this.gameOption = gameOption;
    this.gameView = gameView;
    this.invite = invite;
    this.joyBalance = joyBalance;
    this.parent = parent;
    this.slotLottie = slotLottie;
    this.topBar = topBar;
    this.withdrawTip = withdrawTip;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so setting a new view
   * model refreshes every bound view.
   */
  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnityMatchGameBinding>inflateInternal(inflater, R.layout.activity_unity_match_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the root view itself.
   */
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityMatchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnityMatchGameBinding>inflateInternal(inflater, R.layout.activity_unity_match_game, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the view must come from this layout.
   */
  public static ActivityUnityMatchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnityMatchGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnityMatchGameBinding)bind(component, view, R.layout.activity_unity_match_game);
  }
}
