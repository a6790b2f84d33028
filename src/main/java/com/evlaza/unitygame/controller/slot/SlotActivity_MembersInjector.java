package com.evlaza.unitygame.controller.slot;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

public final class SlotActivity_MembersInjector implements b_2<SlotActivity> {

    /**
     * Assigns the field directly, so mBus must stay visible to this package.
     */
    public static void injectMBus(SlotActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }

}
