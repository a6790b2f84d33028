/*
 * Exposes the views of the game options layout as typed final fields and holds the
 * GameOptionsViewModel that feeds them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_game_options. The
 * subclass those calls return fills the view fields through the protected constructor. Callers
 * inflate or bind first, then pass a view model through setViewmodel so the subclass can push its
 * values into the views.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.common.widget.customview.OptionItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel;

/**
 * Abstract so that setViewmodel and the rebinding pass live in the concrete subclass returned by
 * the inflate and bind factories.
 */
public abstract class FragmentGameOptionsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView cashBalance;

  @NonNull
  public final ShapeTextView copyCode;

  @NonNull
  public final OptionItemLayout customer;

  @NonNull
  public final OptionItemLayout inviteCode;

  @NonNull
  public final TextView joyBalance;

  @NonNull
  public final OptionItemLayout joySpin;

  @NonNull
  public final ShapeTextView loginButton;

  @NonNull
  public final OptionItemLayout offerWall;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final OptionItemLayout scratchCard;

  @NonNull
  public final View topBg;

  @NonNull
  public final OptionItemLayout withdraw;

  /**
   * Current view model, read by getViewmodel and by the subclass while binding; null until
   * setViewmodel is called, and null is accepted.
   */
  @Bindable
  protected GameOptionsViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * each view argument is stored unchanged in the public field of the same name.
   */
  protected FragmentGameOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar, TextView cashBalance, ShapeTextView copyCode,
      OptionItemLayout customer, OptionItemLayout inviteCode, TextView joyBalance,
      OptionItemLayout joySpin, ShapeTextView loginButton, OptionItemLayout offerWall,
      FrameLayout parent, OptionItemLayout scratchCard, View topBg, OptionItemLayout withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cashBalance = cashBalance;
    this.copyCode = copyCode;
    this.customer = customer;
    this.inviteCode = inviteCode;
    this.joyBalance = joyBalance;
    this.joySpin = joySpin;
    this.loginButton = loginButton;
    this.offerWall = offerWall;
    this.parent = parent;
    this.scratchCard = scratchCard;
    this.topBg = topBg;
    this.withdraw = withdraw;
  }

  public abstract void setViewmodel(@Nullable GameOptionsViewModel viewmodel);

  @Nullable
  public GameOptionsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and the view is added to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameOptionsBinding>inflateInternal(inflater, R.layout.fragment_game_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameOptionsBinding>inflateInternal(inflater, R.layout.fragment_game_options, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_game_options, using the default
   * component.
   */
  public static FragmentGameOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameOptionsBinding)bind(component, view, R.layout.fragment_game_options);
  }
}
