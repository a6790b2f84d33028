/*
 * Builds SlotViewModel instances from providers for the EventBus, the SlotApi and Gson. create
 * wraps the providers in a factory, and get delegates to newInstance. newInstance resolves each
 * provider once and passes the values to the constructor in bus, API, Gson order.
 */
package com.evlaza.unitygame.controller.slot.viewmodel;

import com.google.gson.Gson;
import com.evlaza.model.slot.SlotApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SlotViewModel_Factory implements Factory<SlotViewModel> {

    private final Provider<EventBus> eventBusProvider;
    private final Provider<SlotApi> slotApiProvider;
    private final Provider<Gson> gsonProvider;

    public SlotViewModel_Factory(Provider<EventBus> eventBusProvider, Provider<SlotApi> slotApiProvider, Provider<Gson> gsonProvider) {
        this.eventBusProvider = eventBusProvider;
        this.slotApiProvider = slotApiProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SlotViewModel_Factory create(Provider<EventBus> eventBusProvider, Provider<SlotApi> slotApiProvider, Provider<Gson> gsonProvider) {
        return new SlotViewModel_Factory(eventBusProvider, slotApiProvider, gsonProvider);
    }

    public static SlotViewModel newInstance(Provider<EventBus> eventBusProvider, Provider<SlotApi> slotApiProvider, Provider<Gson> gsonProvider) {
        // A new view model is built on every call, and whether its dependencies are shared depends
        // on how the providers are scoped.
        return new SlotViewModel(eventBusProvider.get(), slotApiProvider.get(), gsonProvider.get());
    }

    @Override
    public SlotViewModel get() {
        return newInstance(eventBusProvider, slotApiProvider, gsonProvider);
    }

}
