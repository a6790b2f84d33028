/*
 * Writes an EventBus and a Gson into a SplashActivity's fields. injectMembers gets one instance
 * from each provider and hands both to static setters, which assign the fields directly.
 * handleRouter and onInitFinished read these fields, so injection must finish before onStart.
 */
package com.evlaza.unitygame.controller.splash;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<EventBus> mBusProvider;
    private final Provider<Gson> mGsonProvider;

    public SplashActivity_MembersInjector(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider) {
        this.mBusProvider = mBusProvider;
        this.mGsonProvider = mGsonProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectMBus(instance, mBusProvider.get());
        injectMGson(instance, mGsonProvider.get());
    }

    public static void injectMBus(SplashActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMGson(SplashActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }

}
