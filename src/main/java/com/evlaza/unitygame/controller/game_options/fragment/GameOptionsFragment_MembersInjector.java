package com.evlaza.unitygame.controller.game_options.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the fragment's mBus field directly, so that field must stay non-private.
 */
public final class GameOptionsFragment_MembersInjector implements MembersInjector<GameOptionsFragment> {
  public static void injectMBus(GameOptionsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
