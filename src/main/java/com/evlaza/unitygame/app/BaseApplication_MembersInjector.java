/*
 * Assigns injected dependencies into BaseApplication's package-private fields, with one static
 * method per field. The Lazy wrappers passed in are stored as they are, so each dependency is
 * built only when BaseApplication first calls get() on it, not when it is injected.
 */
package com.evlaza.unitygame.app;

import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.net.NetworkUtils;
import com.evlaza.unitygame.utils.AccountManager;
import com.google.gson.Gson;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Static field injectors for {@link BaseApplication}, called by DaggerAppComponent.
 */
public final class BaseApplication_MembersInjector {
  /**
   * Private so the holder of these static methods cannot be instantiated.
   */
  private BaseApplication_MembersInjector() {
  }

  public static void injectViewModelFactory(BaseApplication instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventBus(BaseApplication instance, Lazy<EventBus> eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOkHttpClient(BaseApplication instance, Lazy<OkHttpClient> okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectNetworkUtils(BaseApplication instance, Lazy<NetworkUtils> networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectGson(BaseApplication instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }

  public static void injectAccountManager(BaseApplication instance, Lazy<AccountManager> accountManager) {
    instance.accountManager = accountManager;
  }
}
