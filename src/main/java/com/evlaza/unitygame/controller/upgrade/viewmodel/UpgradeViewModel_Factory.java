/*
 * Builds an UpgradeViewModel on each get() by resolving the bus and context providers through
 * newInstance, bus first. Nothing is cached, so every call yields a new view model.
 */
package com.evlaza.unitygame.controller.upgrade.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  public UpgradeViewModel_Factory(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public UpgradeViewModel get() {
    return newInstance(mBusProvider, mContextProvider);
  }

  public static UpgradeViewModel_Factory create(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new UpgradeViewModel_Factory(mBusProvider, mContextProvider);
  }

  /**
   * Static, so a caller can build the view model from its own providers. The context passed in is
   * whatever the context provider binds.
   */
  public static UpgradeViewModel newInstance(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new UpgradeViewModel(mBusProvider.get(), mContextProvider.get());
  }
}
