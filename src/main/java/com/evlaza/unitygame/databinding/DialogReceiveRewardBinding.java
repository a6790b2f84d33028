/*
 * Base binding for the reward dialog, holding final references to sixteen views: text fields for
 * the title, rewards and extra content, several containers, two animation views, a spacer, images
 * and a banner ad container. The static factories inflate the reward dialog layout or bind a view
 * that already exists. Overloads without a component argument pass the library's default component
 * to deprecated overloads, which hand the layout id to ViewDataBinding. A subclass resolves every
 * view and passes them to the protected constructor, which stores each one in the field of the
 * same name.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.ShapeLinearLayout;
import com.evlaza.common.widget.customview.ShapeRelativeLayout;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class DialogReceiveRewardBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor takes its view parameters in
   * that same order.
   */
  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final ShapeTextView adLeft;

  @NonNull
  public final ShapeLinearLayout adReward;

  @NonNull
  public final TextView adRewardButton;

  @NonNull
  public final TextView cashReward;

  /**
   * Unlike the other dialogs, close is typed here as a TextView rather than an ImageView.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final ShapeRelativeLayout content;

  @NonNull
  public final TextView extraContent;

  /**
   * A Space view, referenced so code can reach it by name.
   */
  @NonNull
  public final Space guideline;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView joyReward;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView rewardBoxLottie;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass all sixteen views in field order; for example, adContainer comes first
   * and title last. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogReceiveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdContainer adContainer, ShapeTextView adLeft, ShapeLinearLayout adReward,
      TextView adRewardButton, TextView cashReward, TextView close, ShapeRelativeLayout content,
      TextView extraContent, Space guideline, ImageView header, TextView joyReward,
      LottieAnimationView lottie, LottieAnimationView rewardBoxLottie, LinearLayout rewardLayout,
      ImageView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adLeft = adLeft;
    this.adReward = adReward;
    this.adRewardButton = adRewardButton;
    this.cashReward = cashReward;
    this.close = close;
    this.content = content;
    this.extraContent = extraContent;
    this.guideline = guideline;
    this.header = header;
    this.joyReward = joyReward;
    this.lottie = lottie;
    this.rewardBoxLottie = rewardBoxLottie;
    this.rewardLayout = rewardLayout;
    this.startIcon = startIcon;
    this.title = title;
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReceiveRewardBinding bind(@NonNull View view) {
    // Uses the default component and lets the library build the binding for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the reward dialog layout through the library and returns the typed
    // binding.
    return ViewDataBinding.<DialogReceiveRewardBinding>inflateInternal(inflater, R.layout.dialog_receive_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<DialogReceiveRewardBinding>inflateInternal(inflater, R.layout.dialog_receive_reward, null, false, component);
  }

  @Deprecated
  public static DialogReceiveRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is built from the reward dialog layout id.
    return (DialogReceiveRewardBinding)bind(component, view, R.layout.dialog_receive_reward);
  }
}
