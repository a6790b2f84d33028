/*
 * Dagger factory for JoyApi. On every get it takes Retrofit from its provider and passes it to
 * provideJoyApi, and it caches nothing between calls.
 */
package com.evlaza.model.joy.module;

import com.evlaza.model.joy.JoyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JoyApiModule_ProvideJoyApiFactory implements Factory<JoyApi> {
  private final JoyApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JoyApiModule_ProvideJoyApiFactory(JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JoyApi get() {
    // Preconditions rejects a null JoyApi with the message shown, so a null is never handed on.
    return Preconditions.checkNotNull(module.provideJoyApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JoyApiModule_ProvideJoyApiFactory create(JoyApiModule module, Provider<Retrofit> retrofitProvider) {
    return new JoyApiModule_ProvideJoyApiFactory(module, retrofitProvider);
  }
}
