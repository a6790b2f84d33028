/*
 * Dagger module for the splash screen that contributes no providers.
 */
package com.evlaza.unitygame.controller.splash.di;

import dagger.Module;

@Module
public abstract class SplashModule {

}
