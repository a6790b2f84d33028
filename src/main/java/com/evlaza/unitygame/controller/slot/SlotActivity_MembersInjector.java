/*
 * Copies an EventBus from its provider into a SlotActivity's package-visible mBus field.
 * injectMembers asks the provider for a value on every call and hands it to the static setter.
 */
package com.evlaza.unitygame.controller.slot;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SlotActivity_MembersInjector implements MembersInjector<SlotActivity> {
    private final Provider<EventBus> mBusProvider;

    public SlotActivity_MembersInjector(Provider<EventBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    @Override
    public void injectMembers(SlotActivity instance) {
        // The provider is read at injection time, not when the injector is built.
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(SlotActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }

}
