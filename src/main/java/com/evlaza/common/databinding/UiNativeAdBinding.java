/*
 * Holds final, typed references to the six views of the ui_native_ad layout and offers static
 * factories that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, while bind wraps a view tree that already exists. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated ones
 * that take it explicitly. A subclass supplies the views through the protected constructor, which
 * assigns each field once, so the references stay fixed for the life of the binding.
 */
package com.evlaza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.evlaza.common.R;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.ShapedFrameLayout;

abstract public class UiNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final ShapedFrameLayout mediaLayout;

  @NonNull
  public final ShapeTextView nativeAdBody;

  @NonNull
  public final ShapeTextView nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final ShapeTextView nativeAdTitle;

  /**
   * The int goes to ViewDataBinding as the number of observed local fields, and
   * UiNativeAdBindingImpl passes 0. The views are stored in the order given, so a subclass must
   * cast each array slot to the matching parameter type; for example, the first view argument must
   * be a RelativeLayout.
   */
  protected UiNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adChoicesContainer, ShapedFrameLayout mediaLayout, ShapeTextView nativeAdBody,
      ShapeTextView nativeAdCallToAction, MediaView nativeAdMedia, ShapeTextView nativeAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainer = adChoicesContainer;
    this.mediaLayout = mediaLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdTitle = nativeAdTitle;
  }

  @NonNull
  public static UiNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UiNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root comes back unattached, and
    // LayoutInflater then has no parent from which to build the root's layout params.
    return ViewDataBinding.<UiNativeAdBinding>inflateInternal(inflater, R.layout.ui_native_ad, null, false, bindingComponent);
  }

  @NonNull
  public static UiNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UiNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the root is added to parent, but the call still returns this
    // binding rather than the parent.
    return ViewDataBinding.<UiNativeAdBinding>inflateInternal(inflater, R.layout.ui_native_ad, parent, attachToParent, bindingComponent);
  }

  public static UiNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static UiNativeAdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a ui_native_ad layout, and the cast assumes that the binding
    // created for it is of this class.
    return (UiNativeAdBinding)bind(bindingComponent, view, R.layout.ui_native_ad);
  }
}
