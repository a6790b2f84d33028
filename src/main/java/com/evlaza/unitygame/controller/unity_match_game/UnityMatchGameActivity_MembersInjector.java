/*
 * Fills the game activity's two injected fields from providers kept since construction.
 * injectMembers asks each provider once per call and passes the result to a static setter that
 * writes the field directly. The static setters can also be called alone to set just one field.
 */
package com.evlaza.unitygame.controller.unity_match_game;

import com.evlaza.unitygame.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger member injection for the game activity. Each static method assigns one field directly, so
 * those fields must stay visible to this package.
 */
public final class UnityMatchGameActivity_MembersInjector implements MembersInjector<UnityMatchGameActivity> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

  public UnityMatchGameActivity_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
  }

  @Override
  public void injectMembers(UnityMatchGameActivity instance) {
    // The bus is set before the ad reward repository. Each get() may return a new object unless
    // that provider is scoped, so repeated injection can replace earlier instances.
    injectMBus(instance, mBusProvider.get());
    injectMAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
  }

  public static void injectMBus(UnityMatchGameActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMAdRewardRepository(UnityMatchGameActivity instance,
      AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
