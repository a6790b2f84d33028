/*
 * Gives the graph the App itself as its Context, so Context injections receive the application.
 */
package com.evlaza.unitygame.app.di;

import android.content.Context;

import com.evlaza.unitygame.app.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppContextModule {
  private final App app;

  public AppContextModule(App app) {
    this.app = app;
  }

  @Provides
  @Singleton
  Context provideContext() {
    return app;
  }
}
