/*
 * Dagger factory for UserInfoApi. Each get fetches Retrofit from its provider and calls
 * provideUserInfoApi; the factory itself holds no instance.
 */
package com.evlaza.model.user_info.module;

import com.evlaza.model.user_info.UserInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserInfoModule_ProvideUserInfoApiFactory implements Factory<UserInfoApi> {
  private final UserInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoModule_ProvideUserInfoApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoApi get() {
    // A null from the module throws here with the message shown, so no null UserInfoApi is
    // injected.
    return Preconditions.checkNotNull(module.provideUserInfoApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInfoModule_ProvideUserInfoApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoModule_ProvideUserInfoApiFactory(module, retrofitProvider);
  }
}
