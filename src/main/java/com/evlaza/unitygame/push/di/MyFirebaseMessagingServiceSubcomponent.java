/*
 * Declares the injector that the framework uses to fill a MyFirebaseMessagingService; its builder
 * takes the service instance and builds that injector.
 */
package com.evlaza.unitygame.push.di;

import com.evlaza.unitygame.push.MyFirebaseMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {

    @Subcomponent.Builder
    abstract class MyFirebaseMessagingServiceSubcomponentBuilder extends AndroidInjector.Builder<MyFirebaseMessagingService> {

    }
}
