/*
 * Exposes the views of the god view layout as typed final fields: MenuItemLayout rows,
 * ShapeTextView items, a TitleBar and a BannerAdContainer. It also holds the GodViewViewModel that
 * bound expressions and click handlers use. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_god_view, and the
 * resulting subclass fills the fields through the protected constructor. Callers inflate or bind,
 * then call setViewmodel; until then getViewmodel returns null.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.common.widget.customview.MenuItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.TitleBar;
import com.evlaza.unitygame.controller.god_view.viewmodel.GodViewViewModel;

/**
 * Abstract so the concrete subclass supplies setViewmodel and the binding pass.
 */
public abstract class FragmentGodViewBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, set once in the constructor from the mapped layout and
   * never reassigned.
   */
  @NonNull
  public final MenuItemLayout aaid;

  @NonNull
  public final BannerAdContainer adContainer;

  @NonNull
  public final ShapeTextView bannerTest;

  @NonNull
  public final MenuItemLayout cpu;

  @NonNull
  public final MenuItemLayout dokit;

  @NonNull
  public final MenuItemLayout instanceId;

  @NonNull
  public final ShapeTextView interstitialTest;

  @NonNull
  public final ShapeTextView mrecTest;

  @NonNull
  public final ShapeTextView nativeBannerTest;

  @NonNull
  public final ShapeTextView nativeMrecTest;

  @NonNull
  public final MenuItemLayout pushToken;

  @NonNull
  public final ShapeTextView rewardedVideoTest;

  @NonNull
  public final MenuItemLayout schemeTest;

  @NonNull
  public final MenuItemLayout shareAppLog;

  @NonNull
  public final MenuItemLayout testDeviceCountry;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout uid;

  @NonNull
  public final MenuItemLayout umengDevice;

  @NonNull
  public final MenuItemLayout userId;

  @NonNull
  public final MenuItemLayout versionInfo;

  @NonNull
  public final MenuItemLayout webTest;

  /**
   * Null until setViewmodel is called; the subclass reads it both when binding and again at each
   * click.
   */
  @Bindable
  protected GodViewViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding; the subclass
   * passes 0 because this layout observes nothing.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemLayout aaid, BannerAdContainer adContainer, ShapeTextView bannerTest,
      MenuItemLayout cpu, MenuItemLayout dokit, MenuItemLayout instanceId,
      ShapeTextView interstitialTest, ShapeTextView mrecTest, ShapeTextView nativeBannerTest,
      ShapeTextView nativeMrecTest, MenuItemLayout pushToken, ShapeTextView rewardedVideoTest,
      MenuItemLayout schemeTest, MenuItemLayout shareAppLog, MenuItemLayout testDeviceCountry,
      TitleBar toolbar, MenuItemLayout uid, MenuItemLayout umengDevice, MenuItemLayout userId,
      MenuItemLayout versionInfo, MenuItemLayout webTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaid = aaid;
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.cpu = cpu;
    this.dokit = dokit;
    this.instanceId = instanceId;
    this.interstitialTest = interstitialTest;
    this.mrecTest = mrecTest;
    this.nativeBannerTest = nativeBannerTest;
    this.nativeMrecTest = nativeMrecTest;
    this.pushToken = pushToken;
    this.rewardedVideoTest = rewardedVideoTest;
    this.schemeTest = schemeTest;
    this.shareAppLog = shareAppLog;
    this.testDeviceCountry = testDeviceCountry;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.userId = userId;
    this.versionInfo = versionInfo;
    this.webTest = webTest;
  }

  public abstract void setViewmodel(@Nullable GodViewViewModel viewmodel);

  @Nullable
  public GodViewViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; root gives layout parameters, and the view is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking inflate overload forwards here, passing its component through to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, null, false, component);
  }

  /**
   * Binds an already inflated fragment_god_view view using the default component.
   */
  public static FragmentGodViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGodViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGodViewBinding)bind(component, view, R.layout.fragment_god_view);
  }
}
