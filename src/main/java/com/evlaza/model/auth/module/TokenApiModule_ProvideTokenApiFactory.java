/*
 * A Dagger factory for TokenApi. Each get() asks the module to create it from the current Retrofit
 * provider value and throws a NullPointerException with the shown message if the module returns
 * null.
 */
package com.evlaza.model.auth.module;

import com.evlaza.model.auth.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokenApiModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final TokenApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TokenApiModule_ProvideTokenApiFactory(TokenApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return Preconditions.checkNotNull(module.provideTokenApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TokenApiModule_ProvideTokenApiFactory create(TokenApiModule module, Provider<Retrofit> retrofitProvider) {
    return new TokenApiModule_ProvideTokenApiFactory(module, retrofitProvider);
  }
}
