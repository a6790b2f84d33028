/*
 * Assigns the provider's EventBus to InviteActivity.mBus. injectMembers fetches one bus per call
 * and delegates to the static injectMBus, which can also be called directly.
 */
package com.evlaza.unitygame.controller.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  @Override
  public void injectMembers(InviteActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  private final Provider<EventBus> mBusProvider;

  public InviteActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static void injectMBus(InviteActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
