/*
 * Holds final, typed references to the six views of the ui_native_ad_item layout, where both the
 * media view and the privacy-information icon are plain ImageViews, plus static factories that
 * produce the binding. Every inflate overload finishes in ViewDataBinding.inflateInternal with
 * that layout id, and bind attaches to a tree that is already inflated. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * variants that take one. A subclass passes the views through the protected constructor, which
 * assigns each final field once.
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

abstract public class UiNativeAdItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapedFrameLayout mediaLayout;

  @NonNull
  public final ShapeTextView nativeAdBody;

  @NonNull
  public final ShapeTextView nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdMedia;

  @NonNull
  public final ShapeTextView nativeAdTitle;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  /**
   * The int is handed to ViewDataBinding as the count of observed local fields, and
   * UiNativeAdItemBindingImpl gives 0. Two parameters are ImageViews (media, then the privacy
   * icon), so swapping them would still compile but would point each field at the wrong view.
   */
  protected UiNativeAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedFrameLayout mediaLayout, ShapeTextView nativeAdBody, ShapeTextView nativeAdCallToAction,
      ImageView nativeAdMedia, ShapeTextView nativeAdTitle,
      ImageView nativePrivacyInformationIconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaLayout = mediaLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdTitle = nativeAdTitle;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
  }

  @NonNull
  public static UiNativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UiNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false yields a detached root, and LayoutInflater then has
    // no parent from which to derive its layout params.
    return ViewDataBinding.<UiNativeAdItemBinding>inflateInternal(inflater, R.layout.ui_native_ad_item, null, false, bindingComponent);
  }

  @NonNull
  public static UiNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UiNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the root joins parent, yet the method returns the binding rather
    // than the parent.
    return ViewDataBinding.<UiNativeAdItemBinding>inflateInternal(inflater, R.layout.ui_native_ad_item, parent, attachToParent, bindingComponent);
  }

  public static UiNativeAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static UiNativeAdItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a ui_native_ad_item layout, and the cast assumes that the
    // binding produced for it is of this class.
    return (UiNativeAdItemBinding)bind(bindingComponent, view, R.layout.ui_native_ad_item);
  }
}
