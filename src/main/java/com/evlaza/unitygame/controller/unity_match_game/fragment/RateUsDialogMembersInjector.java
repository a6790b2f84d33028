package com.evlaza.unitygame.controller.unity_match_game.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that assigns the EventBus field of RateUsDialog.
 */
public final class RateUsDialogMembersInjector implements MembersInjector<RateUsDialog> {
  @Override
  public void injectMembers(RateUsDialog instance) {
    injectMBus(instance, instance.mBus);
  }

  public static void injectMBus(RateUsDialog instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
