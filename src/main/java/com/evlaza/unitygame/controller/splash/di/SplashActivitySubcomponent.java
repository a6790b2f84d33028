/*
 * Declares an activity-scoped Dagger subcomponent whose builder, given a SplashActivity, produces
 * the injector that supplies its bus and Gson fields.
 */
package com.evlaza.unitygame.controller.splash.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    @Subcomponent.Builder
    abstract class SplashActivitySubcomponentBuilder extends AndroidInjector.Builder<SplashActivity> {
    }

}
