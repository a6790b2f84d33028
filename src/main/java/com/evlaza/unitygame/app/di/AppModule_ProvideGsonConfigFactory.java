/*
 * Supplies a GsonConfig by taking a DateTimeFormatter from its provider and passing it to the
 * module. The module constructs a new GsonConfig around that formatter on every call. A null
 * result becomes a NullPointerException with the message.
 */
package com.evlaza.unitygame.app.di;

import com.evlaza.common.di.provider.config.GsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class AppModule_ProvideGsonConfigFactory implements Factory<GsonConfig> {
  private final AppModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public AppModule_ProvideGsonConfigFactory(AppModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    // The formatter is requested only when get() runs, not at construction, so building this
    // factory creates nothing.
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public GsonConfig get() {
    return Preconditions.checkNotNull(module.provideGsonConfig(dateTimeFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGsonConfigFactory create(AppModule module,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new AppModule_ProvideGsonConfigFactory(module, dateTimeFormatterProvider);
  }
}
