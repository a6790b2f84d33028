/*
 * Assigns an event bus from its provider to the mBus field of a GodViewActivity. injectMembers
 * asks the provider once per call, and the static injectMBus performs the field write.
 */
package com.evlaza.unitygame.controller.god_view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewActivity_MembersInjector implements MembersInjector<GodViewActivity> {
  private final Provider<EventBus> mBusProvider;

  public GodViewActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(GodViewActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(GodViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
