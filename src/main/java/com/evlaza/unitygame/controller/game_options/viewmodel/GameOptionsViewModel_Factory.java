/*
 * Builds GameOptionsViewModel objects from four providers: event bus, auth repository, common API
 * and invite API. The constructor only stores the providers, and nothing is resolved until get or
 * newInstance runs. Each of those calls asks every provider once and constructs a new view model.
 * No instance is cached here.
 */
package com.evlaza.unitygame.controller.game_options.viewmodel;

import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameOptionsViewModel_Factory implements Factory<GameOptionsViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<InviteApi> inviteApiProvider;

  public GameOptionsViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CommonApi> commonApiProvider,
      Provider<InviteApi> inviteApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.commonApiProvider = commonApiProvider;
    this.inviteApiProvider = inviteApiProvider;
  }

  @Override
  public GameOptionsViewModel get() {
    // Delegates to newInstance, so every get call yields a separate view model rather than a
    // shared one.
    return newInstance(eventBusProvider, authRepositoryProvider, commonApiProvider, inviteApiProvider);
  }

  public static GameOptionsViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CommonApi> commonApiProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new GameOptionsViewModel_Factory(eventBusProvider, authRepositoryProvider, commonApiProvider, inviteApiProvider);
  }

  public static GameOptionsViewModel newInstance(Provider<EventBus> eventBusProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<CommonApi> commonApiProvider,
      Provider<InviteApi> inviteApiProvider) {
    // The four providers are resolved in constructor order: bus, auth repository, common API,
    // invite API.
    return new GameOptionsViewModel(eventBusProvider.get(), authRepositoryProvider.get(), commonApiProvider.get(), inviteApiProvider.get());
  }
}
