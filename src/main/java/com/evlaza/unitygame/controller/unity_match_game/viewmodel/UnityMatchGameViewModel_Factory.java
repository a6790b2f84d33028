/*
 * Turns ten dependency providers into view models on demand. The constructor or create stores the
 * providers, get() passes them to newInstance, and newInstance resolves them and calls the view
 * model constructor. The providers stay unresolved until get() runs, so each resolution follows
 * whatever scoping its provider applies. Because newInstance is static, a caller holding its own
 * providers can build a view model without a factory object.
 */
package com.evlaza.unitygame.controller.unity_match_game.viewmodel;

import com.google.gson.Gson;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.unitygame.widget.ad.AdRewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds UnityMatchGameViewModel from ten providers. Nothing is cached, so every get() returns a
 * fresh view model with its own bus registration and subscriptions.
 */
public final class UnityMatchGameViewModel_Factory implements Factory<UnityMatchGameViewModel> {
  /**
   * The ten provider fields are final and assigned only in the constructor. None is asked for a
   * value until get() runs, so building the factory builds no dependency.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CashApi> cashApiProvider;

  private final Provider<JoyApi> joyApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<PluginGameApi> pluginGameApiProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InviteApi> inviteApiProvider;

  private final Provider<AdRewardRepository> adRewardRepositoryProvider;

  /**
   * Takes the providers in the same order as the view model constructor's parameters and stores
   * them without null checks. A null provider therefore fails only later, when get() calls it.
   */
  public UnityMatchGameViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cashApiProvider = cashApiProvider;
    this.joyApiProvider = joyApiProvider;
    this.gsonProvider = gsonProvider;
    this.commonApiProvider = commonApiProvider;
    this.pluginGameApiProvider = pluginGameApiProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inviteApiProvider = inviteApiProvider;
    this.adRewardRepositoryProvider = adRewardRepositoryProvider;
  }

  /**
   * Does the same as the constructor, with no extra checks or caching. Two calls give two separate
   * factories that share the same providers.
   */
  public static UnityMatchGameViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new UnityMatchGameViewModel_Factory(eventBusProvider, cashApiProvider, joyApiProvider,
        gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider,
        userRepositoryProvider, inviteApiProvider, adRewardRepositoryProvider);
  }

  /**
   * Resolves each provider exactly once, in the constructor's parameter order; that order must
   * match the constructor or arguments of the same type could be swapped.
   */
  public static UnityMatchGameViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    // Java evaluates arguments left to right, so the bus provider is asked first and the ad reward
    // repository provider last. A provider that throws stops construction before any later
    // provider is touched.
    return new UnityMatchGameViewModel(eventBusProvider.get(), cashApiProvider.get(), joyApiProvider.get(), gsonProvider.get(), commonApiProvider.get(), pluginGameApiProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), inviteApiProvider.get(), adRewardRepositoryProvider.get());
  }

  /**
   * Delegates to newInstance with the stored fields in constructor order. The factory holds no
   * state besides those providers.
   */
  @Override
  public UnityMatchGameViewModel get() {
    // Fetches dependencies anew on each call, so unscoped providers give each view model its own
    // instances.
    return newInstance(eventBusProvider, cashApiProvider, joyApiProvider, gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, inviteApiProvider, adRewardRepositoryProvider);
  }
}
