/*
 * Gives the graph the app's Gson by calling NetModule.provideGson with the GsonConfig its provider
 * returns, on every get. A null result throws NullPointerException with the message below.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.GsonConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  private final Provider<GsonConfig> gsonConfigProvider;

  public NetModule_ProvideGsonFactory(NetModule module, Provider<GsonConfig> gsonConfigProvider) {
    this.module = module;
    this.gsonConfigProvider = gsonConfigProvider;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(gsonConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideGsonFactory create(NetModule module,
      Provider<GsonConfig> gsonConfigProvider) {
    return new NetModule_ProvideGsonFactory(module, gsonConfigProvider);
  }
}
