/*
 * Declares the four typed views of the gift bag fragment layout and a bindable view model slot. It
 * also provides static helpers to inflate or bind R.layout.fragment_game_gift_bag. setViewmodel is
 * left to the Impl subclass. getViewmodel reads the protected field that the subclass writes.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

/**
 * Binding for R.layout.fragment_game_gift_bag. The viewmodel variable is stored only; no view reads it.
 */
public abstract class FragmentGameGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LottieAnimationView lottiePlus;

  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final ShapeTextView openLeft;

  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * The order close, lottiePlus, open, openLeft matches slots 1 to 4 in the subclass.
   */
  protected FragmentGameGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LottieAnimationView lottiePlus, ShapeTextView open, ShapeTextView openLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottiePlus = lottiePlus;
    this.open = open;
    this.openLeft = openLeft;
  }

  /**
   * The subclass decides what setting involves. getViewmodel returns whatever it last stored, null
   * included.
   */
  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root gives the layout params and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the overload above, marked deprecated.
   */
  @Deprecated
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached.
   */
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameGiftBagBinding>inflateInternal(inflater, R.layout.fragment_game_gift_bag, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_game_gift_bag.
   */
  public static FragmentGameGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameGiftBagBinding)bind(component, view, R.layout.fragment_game_gift_bag);
  }
}
