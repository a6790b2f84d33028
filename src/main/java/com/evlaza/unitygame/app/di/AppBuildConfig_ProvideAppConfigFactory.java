/*
 * Supplies an AppConfig by taking a Context from its provider and passing it to the module's
 * provideAppConfig. Because the module builds a new AppConfig on every call, each get() returns a
 * fresh instance. A null result becomes a NullPointerException carrying the message.
 */
package com.evlaza.unitygame.app.di;

import android.content.Context;

import com.evlaza.common.di.provider.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBuildConfig_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AppBuildConfig module;

  private final Provider<Context> contextProvider;

  public AppBuildConfig_ProvideAppConfigFactory(AppBuildConfig module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    return Preconditions.checkNotNull(module.provideAppConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppBuildConfig_ProvideAppConfigFactory create(AppBuildConfig module,
      Provider<Context> contextProvider) {
    return new AppBuildConfig_ProvideAppConfigFactory(module, contextProvider);
  }
}
