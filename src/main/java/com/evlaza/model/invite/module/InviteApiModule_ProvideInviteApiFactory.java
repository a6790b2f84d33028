/*
 * Dagger factory for InviteApi. It holds the module and a Retrofit provider, and on every get it
 * fetches Retrofit and calls provideInviteApi. The factory keeps no instance of its own.
 */
package com.evlaza.model.invite.module;

import com.evlaza.model.invite.InviteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InviteApiModule_ProvideInviteApiFactory implements Factory<InviteApi> {
  private final InviteApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InviteApiModule_ProvideInviteApiFactory(InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteApi get() {
    // A null from the module fails here with the message below, so a null InviteApi is never
    // injected.
    return Preconditions.checkNotNull(module.provideInviteApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InviteApiModule_ProvideInviteApiFactory create(InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    return new InviteApiModule_ProvideInviteApiFactory(module, retrofitProvider);
  }
}
