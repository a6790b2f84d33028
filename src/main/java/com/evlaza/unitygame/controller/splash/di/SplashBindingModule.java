/*
 * Dagger module for the splash screen that declares no bindings.
 */
package com.evlaza.unitygame.controller.splash.di;

import dagger.Module;

@Module
public abstract class SplashBindingModule {

}
