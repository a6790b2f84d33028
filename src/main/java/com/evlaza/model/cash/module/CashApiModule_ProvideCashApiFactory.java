/*
 * A Dagger factory for CashApi. get() calls the module's provide method with a freshly provided
 * Retrofit and rejects a null result with a NullPointerException carrying the shown message.
 */
package com.evlaza.model.cash.module;

import com.evlaza.model.cash.CashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CashApiModule_ProvideCashApiFactory implements Factory<CashApi> {
  private final CashApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CashApiModule_ProvideCashApiFactory(CashApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashApi get() {
    return Preconditions.checkNotNull(module.provideCashApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CashApiModule_ProvideCashApiFactory create(CashApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CashApiModule_ProvideCashApiFactory(module, retrofitProvider);
  }
}
