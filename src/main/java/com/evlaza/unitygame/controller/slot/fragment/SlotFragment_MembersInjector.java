/*
 * Fills a SlotFragment's EventBus and AdRewardRepository fields from two providers. injectMembers
 * pulls one value from each provider per call and passes it to a static setter. The setter writes
 * the field directly, so both fields must stay visible within the package.
 */
package com.evlaza.unitygame.controller.slot.fragment;

import com.evlaza.unitygame.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SlotFragment_MembersInjector implements MembersInjector<SlotFragment> {
    private final Provider<EventBus> mBusProvider;
    private final Provider<AdRewardRepository> mAdRewardRepositoryProvider;

    public SlotFragment_MembersInjector(Provider<EventBus> mBusProvider, Provider<AdRewardRepository> mAdRewardRepositoryProvider) {
        this.mBusProvider = mBusProvider;
        this.mAdRewardRepositoryProvider = mAdRewardRepositoryProvider;
    }

    @Override
    public void injectMembers(SlotFragment instance) {
        // The bus is injected first, then the repository, and each get() runs at injection time.
        injectMBus(instance, mBusProvider.get());
        injectMAdRewardRepository(instance, mAdRewardRepositoryProvider.get());
    }

    public static void injectMBus(SlotFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMAdRewardRepository(SlotFragment instance, AdRewardRepository mAdRewardRepository) {
        instance.mAdRewardRepository = mAdRewardRepository;
    }

}
