package com.evlaza.unitygame.controller.god_view.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes mBus directly; GodViewFragment's field must not be private.
 */
public final class GodViewFragment_MembersInjector implements MembersInjector<GodViewFragment> {
  public static void injectMBus(GodViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
