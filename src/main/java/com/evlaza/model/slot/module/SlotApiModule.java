/*
 * Dagger module making SlotApi from the injected Retrofit; it is unscoped, so each injection calls
 * create again.
 */
package com.evlaza.model.slot.module;

import com.evlaza.model.slot.SlotApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SlotApiModule {

  @Provides
  SlotApi provideSlotApi(Retrofit retrofit) {
    return retrofit.create(SlotApi.class);
  }
}
