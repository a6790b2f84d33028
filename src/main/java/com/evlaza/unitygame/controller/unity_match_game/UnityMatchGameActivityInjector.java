package com.evlaza.unitygame.controller.unity_match_game;

import com.evlaza.unitygame.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger member injection for the game activity. Each static method assigns one field directly, so
 * those fields must stay visible to this package.
 */
public final class UnityMatchGameActivityInjector implements MembersInjector<UnityMatchGameActivity> {
  public static void injectBus(UnityMatchGameActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectAdRewardRepository(UnityMatchGameActivity instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
