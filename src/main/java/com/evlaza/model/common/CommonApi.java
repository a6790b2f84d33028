/*
 * A Retrofit interface for app-wide calls: it POSTs or DELETEs the push registration token, GETs
 * the latest version for a platform and version string sent as query parameters, and POSTs an
 * activity ping.
 */
package com.evlaza.model.common;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.types.VersionInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonApi {

  @FormUrlEncoded
  @POST("common/push_reg_info")
  Observable<BooleanResult> uploadPushRegInfo(@Field("token") String token);

  @DELETE("common/push_reg_info")
  Completable deletePushRegInfo();

  @GET("common/latest_version")
  Observable<VersionInfo> latestVersion(@Query("platform") String platform,
      @Query("version") String version);

  @POST("common/active")
  Observable<BooleanResult> active();
}
