package com.evlaza.unitygame.app.di;

import android.content.Context;

import com.evlaza.common.di.provider.config.AppConfig;
import com.evlaza.common.di.provider.config.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Build settings of the app: debug flag, user agent, and the server's base URL (the system
 * property {@code app.baseUrl}, set by whoever starts the app against a server on this machine).
 */
@Module
public class AppBuildConfig {
  public static final boolean DEBUG = false;

  private final String userAgent;

  public AppBuildConfig(String userAgent) {
    this.userAgent = userAgent;
  }

  @Provides
  @Singleton
  AppConfig provideAppConfig(Context context) {
    return new AppConfig(System.getProperty("app.baseUrl", "http://localhost:8089/"), userAgent);
  }

  @Provides
  @Singleton
  SchedulerProvider provideSchedulerProvider() {
    return new SchedulerProvider();
  }
}
