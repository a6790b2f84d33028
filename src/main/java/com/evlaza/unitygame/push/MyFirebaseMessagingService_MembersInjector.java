/*
 * Fills the three injected fields of the push service from their providers. injectMembers asks
 * each provider once per call, in the order bus, Gson, user repository, and writes each result
 * straight into the package-visible field. The static inject methods let a caller set a single
 * field with a value it already holds.
 */
package com.evlaza.unitygame.push;

import com.evlaza.model.user_info.UserRepository;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<UserRepository> mUserRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Gson> mGsonProvider, Provider<UserRepository> mUserRepositoryProvider) {
    this.mBusProvider = mBusProvider;
    this.mGsonProvider = mGsonProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Whether each get() returns a new or a shared object depends on how that provider is scoped.
    injectMBus(instance, mBusProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
  }

  public static void injectMBus(MyFirebaseMessagingService instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMGson(MyFirebaseMessagingService instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMUserRepository(MyFirebaseMessagingService instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
}
