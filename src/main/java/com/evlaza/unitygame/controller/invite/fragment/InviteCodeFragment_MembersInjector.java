/*
 * Injects a fragment's bus field: injectMembers takes an EventBus from the provider given at
 * construction and stores it through injectMBus.
 */
package com.evlaza.unitygame.controller.invite.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteCodeFragment_MembersInjector implements MembersInjector<InviteCodeFragment> {
  @Override
  public void injectMembers(InviteCodeFragment instance) {
    // The provider is asked on each injection, not once at construction.
    injectMBus(instance, mBusProvider.get());
  }

  private final Provider<EventBus> mBusProvider;

  public InviteCodeFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static void injectMBus(InviteCodeFragment instance, EventBus mBus) {
    // A direct field write, so mBus cannot be private in InviteCodeFragment.
    instance.mBus = mBus;
  }
}
