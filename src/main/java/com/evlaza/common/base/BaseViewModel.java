package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * A view model whose subscriptions end with it, and which may listen on the app's bus.
 */
public abstract class BaseViewModel extends ViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract EventBus getBus();

    /**
     * Registers this view model on the bus. View models without @Subscribe methods stay
     * unregistered (EventBus refuses them).
     */
    protected void registerEventBus() {
        EventBus bus = getBus();
        if (bus == null || bus.isRegistered(this)) {
            return;
        }
        try {
            bus.register(this);
        } catch (EventBusException e) {
            // no subscriber methods: nothing to receive
        }
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        EventBus bus = getBus();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        mDisposables.clear();
        super.onCleared();
    }
}
