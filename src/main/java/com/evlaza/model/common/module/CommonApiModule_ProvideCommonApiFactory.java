/*
 * A Dagger factory for CommonApi. get() passes the provider's Retrofit to the module method on
 * each call and turns a null result into a NullPointerException with the shown message.
 */
package com.evlaza.model.common.module;

import com.evlaza.model.common.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvideCommonApiFactory(CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return Preconditions.checkNotNull(module.provideCommonApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonApiModule_ProvideCommonApiFactory create(CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvideCommonApiFactory(module, retrofitProvider);
  }
}
