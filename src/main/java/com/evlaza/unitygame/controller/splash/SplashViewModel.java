/*
 * View model for the splash screen. It keeps the injected EventBus, registers on it at
 * construction and offers a short countdown stream.
 */
package com.evlaza.unitygame.controller.splash;

import com.evlaza.common.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashViewModel extends BaseViewModel {

    private final EventBus mBus;

    @Inject
    public SplashViewModel(EventBus bus) {
        this.mBus = bus;
        // Registration happens at construction, after mBus has been assigned.
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Emits 0 through 4, one value per second starting one second after subscription, then
     * completes. Values are delivered on the main thread.
     */
    public Observable<Long> countdown() {
        return Observable.interval(1L, TimeUnit.SECONDS)
                .take(5L)
                .observeOn(AndroidSchedulers.mainThread());
    }

}
