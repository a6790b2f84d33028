/*
 * Dagger factory for PluginGameApi. Each get asks the Retrofit provider for an instance and passes
 * it to providePluginGameApi, and the factory stores no result.
 */
package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PluginGameApiModule_ProvidePluginGameApiFactory implements Factory<PluginGameApi> {
  private final PluginGameApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PluginGameApiModule_ProvidePluginGameApiFactory(PluginGameApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PluginGameApi get() {
    // A null from the module throws here with the message shown, instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(module.providePluginGameApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PluginGameApiModule_ProvidePluginGameApiFactory create(PluginGameApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PluginGameApiModule_ProvidePluginGameApiFactory(module, retrofitProvider);
  }
}
