package com.evlaza.model.ad;

import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdRewardApi {

  /** Claims the reward of a watched video; null fields are left out. */
  @FormUrlEncoded
  @POST("ad/reward")
  Observable<AdRewardInfo> adReward(@Field("type") String type, @Field("data") Object data,
      @Field("bet") Integer bet, @Field("multiple") Integer multiple);

  @POST("ad/screen_reward")
  Observable<AdScreenReward> adScreenReward();
}
