package com.evlaza.unitygame.controller.god_view;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes mBus directly; the field in GodViewActivity must stay non-private.
 */
public final class GodViewActivity_MembersInjector implements MembersInjector<GodViewActivity> {
  public static void injectMBus(GodViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
