/*
 * Sets UpgradeActivity's bus field. injectMembers takes one bus from the stored provider on each
 * call and writes it through the static setter without a null check.
 */
package com.evlaza.unitygame.controller.upgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<EventBus> mBusProvider;

  public UpgradeActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(UpgradeActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
