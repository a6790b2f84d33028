/*
 * Base binding for the rate-us dialog, holding final references to its close image, gesture
 * animation, main container, tip and title text, rating view and top image. The static factories
 * inflate the rate-us layout or bind an existing view to it. Overloads without a component
 * argument pass the library's default component on to deprecated overloads, which hand the layout
 * id to ViewDataBinding. A subclass resolves the seven views and passes them to the protected
 * constructor, which stores each one in its matching field.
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
import com.evlaza.common.widget.customview.RateView;
import com.evlaza.common.widget.customview.ShapeRelativeLayout;

public abstract class DialogRateUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LottieAnimationView gesture;

  @NonNull
  public final ShapeRelativeLayout mainView;

  @NonNull
  public final TextView rateTip;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final RateView rateView;

  @NonNull
  public final ImageView topImg;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in that order and not in layout order.
   */
  protected DialogRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LottieAnimationView gesture, ShapeRelativeLayout mainView,
      TextView rateTip, TextView rateTitle, RateView rateView, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.gesture = gesture;
    this.mainView = mainView;
    this.rateTip = rateTip;
    this.rateTitle = rateTitle;
    this.rateView = rateView;
    this.topImg = topImg;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached root and must add it
    // to a container.
    return ViewDataBinding.<DialogRateUsBinding>inflateInternal(inflater, R.layout.dialog_rate_us, null, false, component);
  }

  @Deprecated
  public static DialogRateUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding that matches the layout id passed in.
    return (DialogRateUsBinding)bind(component, view, R.layout.dialog_rate_us);
  }
}
