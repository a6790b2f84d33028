/*
 * Supplies NetworkUtils by passing the AppConfig from its provider to
 * NetModule.provideNetworkUtils. The factory keeps no instance, so each get builds a new one
 * through the module. A null result throws NullPointerException.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.config.AppConfig;
import com.evlaza.common.utils.net.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final NetModule module;

  private final Provider<AppConfig> appConfigProvider;

  public NetModule_ProvideNetworkUtilsFactory(NetModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NetworkUtils get() {
    return Preconditions.checkNotNull(module.provideNetworkUtils(appConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ProvideNetworkUtilsFactory create(NetModule module,
      Provider<AppConfig> appConfigProvider) {
    return new NetModule_ProvideNetworkUtilsFactory(module, appConfigProvider);
  }
}
