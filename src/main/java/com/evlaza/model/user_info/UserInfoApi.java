/*
 * Retrofit endpoints for profiles and account binding. userInfo sends uid as a query parameter and
 * returns a User. The two bind calls post uid and token as form fields and return a Self.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoApi {

  @GET("user/info")
  Observable<User> userInfo(@Query("uid") long uid);

  @FormUrlEncoded
  @POST("user/bind/facebook")
  Observable<Self> bindFacebook(@Field("uid") long uid, @Field("token") String token);

  @FormUrlEncoded
  @POST("user/bind/google")
  Observable<Self> bindGoogle(@Field("uid") long uid, @Field("token") String token);
}
