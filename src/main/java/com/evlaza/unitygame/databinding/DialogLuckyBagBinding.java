/*
 * Binding type for the dialog_lucky_bag layout, giving typed access to two ShapeTextViews, adLeft
 * and open, along with a close image, a Lottie animation view and a Space. Callers get an instance
 * from the static inflate or bind overloads, which pass R.layout.dialog_lucky_bag to
 * ViewDataBinding helpers. The subclass made there assigns the fields through the protected
 * constructor. The root view has no field of its own.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class DialogLuckyBagBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView adLeft;

  @NonNull
  public final ImageView close;

  /**
   * A LottieAnimationView from the Lottie library, so playback is driven through that class's own
   * API rather than through this binding.
   */
  @NonNull
  public final LottieAnimationView lottiePlus;

  @NonNull
  public final ShapeTextView open;

  @NonNull
  public final Space space;

  /**
   * Stores the views in parameter order; swapping the two ShapeTextView arguments would still
   * compile but would put adLeft and open on each other's views.
   */
  protected DialogLuckyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView adLeft, ImageView close, LottieAnimationView lottiePlus, ShapeTextView open,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLeft = adLeft;
    this.close = close;
    this.lottiePlus = lottiePlus;
    this.open = open;
    this.space = space;
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DialogLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_lucky_bag, null, false, component);
  }

  public static DialogLuckyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_lucky_bag tree.
    return (DialogLuckyBagBinding)bind(component, view, R.layout.dialog_lucky_bag);
  }
}
