package com.evlaza.unitygame.app.di;

import com.evlaza.unitygame.app.App;

import dagger.android.AndroidInjector;

/**
 * Root component of the app; DaggerAppComponent implements it.
 */
public interface AppComponent extends AndroidInjector<App> {
}
