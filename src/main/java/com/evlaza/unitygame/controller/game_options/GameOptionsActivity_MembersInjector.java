package com.evlaza.unitygame.controller.game_options;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the bus field directly, so mBus in the activity must not be private.
 */
public final class GameOptionsActivity_MembersInjector implements MembersInjector<GameOptionsActivity> {
  /**
   * Assigns whatever is passed, including null.
   */
  public static void injectMBus(GameOptionsActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
