/*
 * Sets WebViewActivity's bus field. injectMembers takes one bus from the stored provider on each
 * call and writes it through the static setter without a null check.
 */
package com.evlaza.unitygame.controller.web_view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<EventBus> mBusProvider;

  public WebViewActivity_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(WebViewActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
