/*
 * A Dagger factory for AdRewardApi. get() takes a Retrofit from its provider and passes it to the
 * module method on every call. If that method returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the given message. create() only wraps the constructor.
 */
package com.evlaza.model.ad.module;

import com.evlaza.model.ad.AdRewardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdRewardApiModule_ProvideAdRewardApiFactory implements Factory<AdRewardApi> {
  private final AdRewardApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdRewardApiModule_ProvideAdRewardApiFactory(AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdRewardApi get() {
    return Preconditions.checkNotNull(module.provideAdRewardApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdRewardApiModule_ProvideAdRewardApiFactory create(AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AdRewardApiModule_ProvideAdRewardApiFactory(module, retrofitProvider);
  }
}
