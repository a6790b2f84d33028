/*
 * Keeps one bus provider. On each injectMembers call it takes a bus from that provider and writes
 * it straight into the dialog's field.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that assigns the EventBus field of RateUsDialog.
 */
public final class RateUsDialog_MembersInjector implements MembersInjector<RateUsDialog> {
  private final Provider<EventBus> mBusProvider;

  public RateUsDialog_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(RateUsDialog instance) {
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * No null check is done, so a null bus is stored as it is.
   */
  public static void injectMBus(RateUsDialog instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
