package com.evlaza.unitygame.controller.unity_match_game.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger members injector that assigns the EventBus field of LoginFragment.
 */
public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  @Override
  public void injectMembers(LoginFragment instance) {
    injectMBus(instance, instance.mBus);
  }

  public static void injectMBus(LoginFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
