package com.evlaza.unitygame.controller.splash;

import com.evlaza.common.base.BaseViewModel;

import f.a.m;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashViewModel extends BaseViewModel {

    private final EventBus mBus;

    /**
     * mBus is assigned before registerEventBus(), because getBus() returns it.
     */
    @Inject
    public SplashViewModel(EventBus bus) {
        this.mBus = bus;
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public m<Long> countdown() {
        return m.d(1L, TimeUnit.SECONDS)
                .a(5L)
                .a(f.a.x.c.a_2.a());
    }

}
