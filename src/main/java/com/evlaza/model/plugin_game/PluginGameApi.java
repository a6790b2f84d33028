/*
 * Retrofit endpoints for plugin games: claim a level challenge reward, claim the special_newb
 * reward for a game, and upload a record. All three are POSTs with form-encoded fields.
 */
package com.evlaza.model.plugin_game;

import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.types.RewardBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PluginGameApi {

  /**
   * game and level are sent as form fields with those names; the answer is parsed into a
   * RewardInfo.
   */
  @FormUrlEncoded
  @POST("plugin_game/level_challenge_reward")
  Observable<RewardInfo> levelChallengeReward(@Field("game") String game, @Field("level") int level);

  @FormUrlEncoded
  @POST("plugin_game/special_newb_reward")
  Observable<RewardBean> specialNewbReward(@Field("game") String game);

  /**
   * The record travels as a single string field, and its content is whatever the caller builds.
   */
  @FormUrlEncoded
  @POST("plugin_game/record")
  Observable<BooleanResult> uploadPluginGameRecord(@Field("record") String record);
}
