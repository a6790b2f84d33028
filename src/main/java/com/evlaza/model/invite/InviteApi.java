/*
 * Retrofit endpoints for invite codes: read a code, ask whether a code has been used, and submit
 * one. Each call returns an Observable that the caller subscribes to.
 */
package com.evlaza.model.invite;

import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.invite.types.InviteCodeResult;
import com.evlaza.model.invite.types.UsedCodeResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {

  @GET("invite/code")
  Observable<InviteCodeResult> inviteCode();

  @GET("invite/used")
  Observable<UsedCodeResult> hasUsedInviteCode();

  /**
   * Posts the code in a form body, in the field named code.
   */
  @FormUrlEncoded
  @POST("invite/use")
  Observable<BooleanResult> useInviteCode(@Field("code") String code);
}
