/*
 * Declares the six typed views of the slot reward dialog and the static helpers that inflate or
 * bind R.layout.dialog_slot_reward. Every helper ends in ViewDataBinding, which builds the Impl
 * subclass, and that subclass fills the final fields once. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.RewardVideoButton;

/**
 * Binding for R.layout.dialog_slot_reward. The root view is not one of the fields.
 */
public abstract class DialogSlotRewardBinding extends ViewDataBinding {
  /**
   * A custom RewardVideoButton, handed to callers already typed so no cast is needed.
   */
  @NonNull
  public final RewardVideoButton adButton;

  @NonNull
  public final TextView button;

  /**
   * lottie and rewardBoxLottie are separate LottieAnimationView fields. Each controls playback
   * only of its own view.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final LottieAnimationView rewardBoxLottie;

  @NonNull
  public final ImageView topImg;

  /**
   * Parameters run in field name order. The subclass casts its slots to fit this order, so the
   * order here and there must change together.
   */
  protected DialogSlotRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RewardVideoButton adButton, TextView button, LottieAnimationView lottie, TextView rewardAmount, LottieAnimationView rewardBoxLottie, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.button = button;
    this.lottie = lottie;
    this.rewardAmount = rewardAmount;
    this.rewardBoxLottie = rewardBoxLottie;
    this.topImg = topImg;
  }

  /**
   * With attachToRoot true the view is added to root. Either way root supplies the layout params.
   */
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the overload above. The annotation marks it as deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSlotRewardBinding>inflateInternal(inflater, R.layout.dialog_slot_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached.
   */
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSlotRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSlotRewardBinding>inflateInternal(inflater, R.layout.dialog_slot_reward, null, false, component);
  }

  /**
   * Only valid on a view inflated from dialog_slot_reward.
   */
  public static DialogSlotRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSlotRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSlotRewardBinding)bind(component, view, R.layout.dialog_slot_reward);
  }
}
