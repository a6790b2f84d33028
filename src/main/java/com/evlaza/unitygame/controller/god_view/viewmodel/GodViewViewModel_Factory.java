/*
 * Dagger factory for GodViewViewModel. create wraps a bus provider, and each get() call builds a
 * new view model from a fresh provider lookup, so calls never share an instance.
 */
package com.evlaza.unitygame.controller.god_view.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewViewModel_Factory implements Factory<GodViewViewModel> {
  private final Provider<EventBus> busProvider;

  public GodViewViewModel_Factory(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public GodViewViewModel get() {
    return newInstance(busProvider);
  }

  public static GodViewViewModel_Factory create(Provider<EventBus> busProvider) {
    return new GodViewViewModel_Factory(busProvider);
  }

  /**
   * Reads the provider once for each instance it builds.
   */
  public static GodViewViewModel newInstance(Provider<EventBus> busProvider) {
    return new GodViewViewModel(busProvider.get());
  }
}
