/*
 * Dagger factory with no dependencies: each get calls provideDateTimeFormatter, and a null result
 * fails with the message below. Each call builds a new formatter, so any sharing comes from the
 * @Singleton scope, not from this class.
 */
package com.evlaza.model.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class ModelConfigModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final ModelConfigModule module;

  public ModelConfigModule_ProvideDateTimeFormatterFactory(ModelConfigModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return Preconditions.checkNotNull(module.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelConfigModule_ProvideDateTimeFormatterFactory create(ModelConfigModule module) {
    return new ModelConfigModule_ProvideDateTimeFormatterFactory(module);
  }
}
