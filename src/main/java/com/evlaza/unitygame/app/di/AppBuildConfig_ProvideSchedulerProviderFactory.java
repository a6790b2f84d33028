/*
 * Supplies a SchedulerProvider from the module. Since provideSchedulerProvider constructs a new
 * one on each call, each get() yields a new instance, and a null result throws
 * NullPointerException.
 */
package com.evlaza.unitygame.app.di;

import com.evlaza.common.di.provider.config.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppBuildConfig_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppBuildConfig module;

  public AppBuildConfig_ProvideSchedulerProviderFactory(AppBuildConfig module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppBuildConfig_ProvideSchedulerProviderFactory create(AppBuildConfig module) {
    return new AppBuildConfig_ProvideSchedulerProviderFactory(module);
  }
}
