/*
 * Dagger factory for WebViewViewModel. It holds one Provider per constructor dependency. Each
 * get() call builds a fresh view model by pulling a value from every provider, so no instance is
 * cached here.
 */
package com.evlaza.unitygame.controller.web_view.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Gson> mGsonProvider;

  public WebViewViewModel_Factory(Provider<EventBus> mBusProvider,
      Provider<UserRepository> mUserRepositoryProvider, Provider<Context> mContextProvider,
      Provider<Gson> mGsonProvider) {
    this.mBusProvider = mBusProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mContextProvider = mContextProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call yields a new WebViewViewModel, and each one registers itself with the EventBus in
    // its constructor.
    return newInstance(mBusProvider, mUserRepositoryProvider, mContextProvider, mGsonProvider);
  }

  /**
   * Only wraps the four providers. No dependency is resolved until get() or newInstance is called.
   */
  public static WebViewViewModel_Factory create(Provider<EventBus> mBusProvider,
      Provider<UserRepository> mUserRepositoryProvider, Provider<Context> mContextProvider,
      Provider<Gson> mGsonProvider) {
    return new WebViewViewModel_Factory(mBusProvider, mUserRepositoryProvider, mContextProvider, mGsonProvider);
  }

  /**
   * Resolves the providers in the order the constructor expects: bus, repository, context, then
   * Gson. Swapping two arguments of the same type here would compile but wire the wrong value.
   */
  public static WebViewViewModel newInstance(Provider<EventBus> mBusProvider,
      Provider<UserRepository> mUserRepositoryProvider, Provider<Context> mContextProvider,
      Provider<Gson> mGsonProvider) {
    return new WebViewViewModel(mBusProvider.get(), mUserRepositoryProvider.get(), mContextProvider.get(), mGsonProvider.get());
  }
}
