/*
 * A Retrofit interface for sign-in: each login POSTs one form field and emits the returned Self,
 * while logout POSTs the token and only completes or fails.
 */
package com.evlaza.model.auth;

import com.evlaza.model.user_info.types.Self;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenApi {

  @FormUrlEncoded
  @POST("auth/facebook")
  Observable<Self> facebookLogin(@Field("token") String token);

  @FormUrlEncoded
  @POST("auth/google")
  Observable<Self> googleLogin(@Field("token") String token);

  @FormUrlEncoded
  @POST("auth/device")
  Observable<Self> deviceToken(@Field("device_id") String deviceId);

  @FormUrlEncoded
  @POST("auth/logout")
  Completable logout(@Field("token") String token);
}
