/*
 * Builds InviteViewModel instances for the dependency graph. create wraps the two providers in a
 * factory, get delegates to newInstance, and newInstance pulls one bus and one API from the
 * providers and passes them to the constructor.
 */
package com.evlaza.unitygame.controller.invite.viewmodel;

import com.evlaza.model.invite.InviteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each get() creates a new InviteViewModel; the bus and the API are fetched from their providers
 * at that moment, not held.
 */
public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  private final Provider<EventBus> busProvider;

  private final Provider<InviteApi> inviteApiProvider;

  public InviteViewModel_Factory(Provider<EventBus> busProvider,
      Provider<InviteApi> inviteApiProvider) {
    this.busProvider = busProvider;
    this.inviteApiProvider = inviteApiProvider;
  }

  @Override
  public InviteViewModel get() {
    return newInstance(busProvider, inviteApiProvider);
  }

  public static InviteViewModel_Factory create(Provider<EventBus> busProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new InviteViewModel_Factory(busProvider, inviteApiProvider);
  }

  public static InviteViewModel newInstance(Provider<EventBus> busProvider,
      Provider<InviteApi> inviteApiProvider) {
    // The bus goes first and the API second, matching the order of the constructor's parameters.
    return new InviteViewModel(busProvider.get(), inviteApiProvider.get());
  }
}
