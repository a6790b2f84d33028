package com.evlaza.unitygame.controller.slot.fragment;

import com.evlaza.unitygame.widget.ad.AdRewardRepository;

import dagger.b_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns fields directly, so mBus and mAdRewardRepository must stay visible to this package; the
 * two setters do not depend on each other's order.
 */
public final class SlotFragment_MembersInjector implements b_2<SlotFragment> {

    public static void injectMBus(SlotFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMAdRewardRepository(SlotFragment instance, AdRewardRepository mAdRewardRepository) {
        instance.mAdRewardRepository = mAdRewardRepository;
    }

}
