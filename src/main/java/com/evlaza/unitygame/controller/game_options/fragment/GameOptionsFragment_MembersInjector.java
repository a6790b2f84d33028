/*
 * Sets the mBus field of a GameOptionsFragment to an event bus drawn from the held provider. Each
 * injectMembers call asks the provider once, then delegates to the static injectMBus for the
 * assignment.
 */
package com.evlaza.unitygame.controller.game_options.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameOptionsFragment_MembersInjector implements MembersInjector<GameOptionsFragment> {
  private final Provider<EventBus> mBusProvider;

  public GameOptionsFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(GameOptionsFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(GameOptionsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
