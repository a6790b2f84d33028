/*
 * Holds final, typed references to the six views of the ui_native_ad_google_item layout, including
 * a mopub MediaLayout for media and an ImageView for the ad-choice icon, together with static
 * factories that produce the binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view tree that is already
 * inflated. The short overloads look up DataBindingUtil's default component and forward to the
 * deprecated variants that accept one. A subclass passes the views into the protected constructor,
 * which stores each one exactly once.
 */
package com.evlaza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.common.R;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.ShapedFrameLayout;
import com.mopub.nativeads.MediaLayout;

abstract public class UiNativeAdGoogleItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapedFrameLayout mediaLayout;

  @NonNull
  public final ShapeTextView nativeAdBody;

  @NonNull
  public final ShapeTextView nativeAdCallToAction;

  @NonNull
  public final MediaLayout nativeAdMedia;

  @NonNull
  public final ImageView nativeAdChoice;

  @NonNull
  public final ShapeTextView nativeAdTitle;

  /**
   * The int becomes ViewDataBinding's count of observed local fields, and
   * UiNativeAdGoogleItemBindingImpl passes 0. The parameter order (media layout, body, call to
   * action, choice, media, title) does not follow the slot order, so each argument a subclass
   * passes must have the declared type.
   */
  protected UiNativeAdGoogleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedFrameLayout mediaLayout, ShapeTextView nativeAdBody, ShapeTextView nativeAdCallToAction,
      ImageView nativeAdChoice, MediaLayout nativeAdMedia, ShapeTextView nativeAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaLayout = mediaLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdChoice = nativeAdChoice;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdTitle = nativeAdTitle;
  }

  @NonNull
  public static UiNativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UiNativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a detached root, and LayoutInflater then
    // creates no layout params for it from a parent.
    return ViewDataBinding.<UiNativeAdGoogleItemBinding>inflateInternal(inflater, R.layout.ui_native_ad_google_item, null, false, bindingComponent);
  }

  @NonNull
  public static UiNativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UiNativeAdGoogleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true the root is added to parent, and the binding is still the value
    // returned.
    return ViewDataBinding.<UiNativeAdGoogleItemBinding>inflateInternal(inflater, R.layout.ui_native_ad_google_item, parent, attachToParent, bindingComponent);
  }

  public static UiNativeAdGoogleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static UiNativeAdGoogleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view has to be the root of a ui_native_ad_google_item layout, and the cast assumes that
    // the resulting binding is of this class.
    return (UiNativeAdGoogleItemBinding)bind(bindingComponent, view, R.layout.ui_native_ad_google_item);
  }
}
