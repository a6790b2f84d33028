package com.evlaza.unitygame.app.di;

import com.evlaza.common.di.provider.config.GsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<GsonConfig> {
  private final AppModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public AppModule_ProvideGsonBuilderFactory(AppModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public GsonConfig get() {
    return Preconditions.checkNotNull(module.provideGsonBuilder(dateTimeFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGsonBuilderFactory create(AppModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new AppModule_ProvideGsonBuilderFactory(module, dateTimeFormatterProvider);
  }
}
