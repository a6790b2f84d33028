/*
 * Copies four dependencies into a WebViewFragment's fields. The constructor keeps one Provider per
 * field. injectMembers calls each provider's get() and passes the value to the matching static
 * inject method, which writes the field directly. The fields are written without setters, so they
 * must stay visible to this package. The static methods also let a caller set one field alone.
 */
package com.evlaza.unitygame.controller.web_view.fragment;

import com.evlaza.unitygame.utils.ShareHelper;
import com.evlaza.unitygame.widget.ad.AdRewardRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareHelper> mShareHelperProvider;

  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  /**
   * Providers are only stored here and nothing is resolved yet, so one injector can serve many
   * fragments, each resolving values at its own injectMembers call.
   */
  public WebViewFragment_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Gson> mGsonProvider, Provider<ShareHelper> mShareHelperProvider,
      Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Fields are filled in a fixed order: bus, Gson, share helper, ad reward repository. If a
    // provider throws, the fields after it are left unset.
    injectMBus(instance, mBusProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMShareHelper(instance, mShareHelperProvider.get());
    injectMAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
  }

  /**
   * The write goes straight to the fragment's field, so a second call replaces the earlier value.
   */
  public static void injectMBus(WebViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGson(WebViewFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMShareHelper(WebViewFragment instance, ShareHelper mShareHelper) {
    instance.mShareHelper = mShareHelper;
  }

  public static void injectMAdRewardRepository(WebViewFragment instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
