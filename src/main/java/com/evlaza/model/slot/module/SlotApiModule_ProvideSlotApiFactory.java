/*
 * Dagger factory for SlotApi. On each get it takes Retrofit from its provider, calls
 * provideSlotApi, and keeps no instance.
 */
package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SlotApiModule_ProvideSlotApiFactory implements Factory<SlotApi> {
  private final SlotApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SlotApiModule_ProvideSlotApiFactory(SlotApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SlotApi get() {
    // A null SlotApi from the module throws here with the message shown.
    return Preconditions.checkNotNull(module.provideSlotApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SlotApiModule_ProvideSlotApiFactory create(SlotApiModule module, Provider<Retrofit> retrofitProvider) {
    return new SlotApiModule_ProvideSlotApiFactory(module, retrofitProvider);
  }
}
