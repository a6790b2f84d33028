package com.evlaza.unitygame.controller.splash;

import com.google.gson.Gson;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns fields directly, so mBus and mGson must stay visible to this package.
 */
public final class SplashActivity_MembersInjector implements b_2<SplashActivity> {

    public static void injectMBus(SplashActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMGson(SplashActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }

}
