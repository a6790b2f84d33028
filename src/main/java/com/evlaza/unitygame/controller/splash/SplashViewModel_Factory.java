/*
 * Dagger factory for SplashViewModel. create wraps the bus provider, and get delegates to
 * newInstance. newInstance reads the provider and calls the constructor, which registers on that
 * bus, so each get yields a new, registered view model.
 */
package com.evlaza.unitygame.controller.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    private final Provider<EventBus> eventBusProvider;

    public SplashViewModel_Factory(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static SplashViewModel_Factory create(Provider<EventBus> eventBusProvider) {
        return new SplashViewModel_Factory(eventBusProvider);
    }

    public static SplashViewModel newInstance(Provider<EventBus> eventBusProvider) {
        return new SplashViewModel(eventBusProvider.get());
    }

    @Override
    public SplashViewModel get() {
        return newInstance(eventBusProvider);
    }
}
