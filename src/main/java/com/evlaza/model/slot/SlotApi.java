/*
 * Retrofit endpoints for the lucky slot: read its full state, refresh the spins left, add spins
 * through slot/ad_increase, and spin in jackpot or normal mode.
 */
package com.evlaza.model.slot;

import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.SlotLeftResult;
import com.evlaza.model.slot.types.SlotResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SlotApi {

  @GET("slot/info")
  Observable<LuckySlotInfo> getLuckySlotInfo();

  @GET("slot/left_count")
  Observable<SlotLeftResult> refreshSlotLeftCount();

  /**
   * Sends id as a form field; the answer carries the new left count and refresh time.
   */
  @FormUrlEncoded
  @POST("slot/ad_increase")
  Observable<SlotLeftResult> watchAdIncreaseSlotCount(@Field("id") int id);

  @POST("slot/spin/jackpot")
  Observable<SlotResult> jackpotLuckySlotSpin();

  @POST("slot/spin/normal")
  Observable<SlotResult> normalLuckySlotSpin();
}
