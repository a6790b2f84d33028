/*
 * Copies an event bus from a provider into the mBus field of a GameOptionsActivity. injectMembers
 * resolves the provider once per call, and the static injectMBus does the plain field assignment.
 */
package com.evlaza.unitygame.controller.game_options;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameOptionsActivity_MembersInjector implements MembersInjector<GameOptionsActivity> {
  private final Provider<EventBus> mBusProvider;

  public GameOptionsActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(GameOptionsActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(GameOptionsActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
