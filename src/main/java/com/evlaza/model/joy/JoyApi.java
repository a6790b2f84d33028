/*
 * Retrofit endpoints for the joy balance and for lucky bags; both lucky bag calls answer with a
 * LuckyBagInfo reward.
 */
package com.evlaza.model.joy;

import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.joy.types.LuckyBagInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface JoyApi {

  @GET("joy/balance")
  Observable<BalanceResult> joyBalance();

  @POST("joy/lucky_bag/receive")
  Observable<LuckyBagInfo> luckyBagReceiveReward();

  /**
   * Sends the bag number in the form field lucky_bag_no.
   */
  @FormUrlEncoded
  @POST("joy/lucky_bag/open")
  Observable<LuckyBagInfo> luckyBagOpen(@Field("lucky_bag_no") int luckyBagNo);
}
