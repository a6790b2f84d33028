/*
 * Dagger module that gives the component one shared DateTimeFormatter; in its pattern, HH reads
 * hours on a 24-hour clock.
 */
package com.evlaza.model.provider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.format.DateTimeFormatter;

@Module
public class ModelConfigModule {

  /** Format of the date-times the server sends. */
  @Provides
  @Singleton
  DateTimeFormatter provideDateTimeFormatter() {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  }
}
