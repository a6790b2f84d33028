/*
 * Builds an AdRewardRepository from an AdRewardApi and an EventBus: get() hands both providers to
 * newInstance, which resolves each and passes the results to the constructor, so every get() makes
 * a new repository.
 */
package com.evlaza.unitygame.widget.ad;

import com.evlaza.model.ad.AdRewardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdRewardRepository_Factory implements Factory<AdRewardRepository> {
    private final Provider<AdRewardApi> apiProvider;
    private final Provider<EventBus> eventBusProvider;

    public AdRewardRepository_Factory(Provider<AdRewardApi> apiProvider, Provider<EventBus> eventBusProvider) {
        this.apiProvider = apiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static AdRewardRepository_Factory create(Provider<AdRewardApi> apiProvider, Provider<EventBus> eventBusProvider) {
        return new AdRewardRepository_Factory(apiProvider, eventBusProvider);
    }

    /**
     * Both providers are resolved here, at each call, not when the factory is created; create only
     * stores them.
     */
    public static AdRewardRepository newInstance(Provider<AdRewardApi> apiProvider, Provider<EventBus> eventBusProvider) {
        return new AdRewardRepository(apiProvider.get(), eventBusProvider.get());
    }

    @Override
    public AdRewardRepository get() {
        return newInstance(apiProvider, eventBusProvider);
    }
}
