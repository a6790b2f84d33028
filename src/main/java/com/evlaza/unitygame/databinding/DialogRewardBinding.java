/*
 * Declares the eleven typed view fields of the reward dialog layout and the static ways to get a
 * binding for it. The inflate overloads load R.layout.dialog_reward through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. Either
 * way the Impl subclass is built, and its constructor fills every final field once. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for R.layout.dialog_reward. The root view is not one of the fields.
 */
public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView description;

  /**
   * A Fresco SimpleDraweeView, which takes its image as a URI through setImageURI rather than
   * through a drawable.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView joyRatio;

  @NonNull
  public final ImageView lightAnim;

  @NonNull
  public final TextView subButton;

  /**
   * Parameters come in field name order, not slot order. The subclass casts each slot to fit this
   * order, so adding or renaming a view means changing both places together.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, LinearLayout buttonContent, LinearLayout buttonLayout, ImageView close, TextView content, View dashLine, TextView description, SimpleDraweeView icon, TextView joyRatio, ImageView lightAnim, TextView subButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonContent = buttonContent;
    this.buttonLayout = buttonLayout;
    this.close = close;
    this.content = content;
    this.dashLine = dashLine;
    this.description = description;
    this.icon = icon;
    this.joyRatio = joyRatio;
    this.lightAnim = lightAnim;
    this.subButton = subButton;
  }

  /**
   * root supplies the layout params. When attachToRoot is true, the inflated view is also added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component. The annotation marks the
   * explicit-component form as deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and its root layout_ attributes have no
   * parent to be resolved against.
   */
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_reward layout. Otherwise the library cannot
   * map it to this binding type.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
