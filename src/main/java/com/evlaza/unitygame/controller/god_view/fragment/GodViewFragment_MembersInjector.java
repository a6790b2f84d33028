/*
 * Writes an event bus drawn from the held provider into the mBus field of a GodViewFragment.
 * injectMembers resolves the provider once per call, and the static injectMBus does the
 * assignment.
 */
package com.evlaza.unitygame.controller.god_view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewFragment_MembersInjector implements MembersInjector<GodViewFragment> {
  private final Provider<EventBus> mBusProvider;

  public GodViewFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(GodViewFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(GodViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
