package com.evlaza.unitygame.app.di;

import com.evlaza.common.di.provider.config.GsonConfig;
import com.evlaza.unitygame.AppSubscriberIndex;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

@Module
public class AppModule {

  /**
   * The app's one bus, with the subscriber index so registration needs no reflection scan.
   */
  @Provides
  @Singleton
  EventBus provideEventBus() {
    return EventBus.builder().addIndex(new AppSubscriberIndex()).build();
  }

  @Provides
  @Singleton
  GsonConfig provideGsonConfig(DateTimeFormatter dateTimeFormatter) {
    return new GsonConfig(dateTimeFormatter);
  }
}
