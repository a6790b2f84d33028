package com.evlaza.model.auth;

import com.evlaza.model.user_info.types.Self;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Logs in (Facebook, Google or a device id, each giving the Self with its session token) and
 * out. Keeping the session is the application's job.
 */
public class AuthRepository {
  private final TokenApi mTokenApi;

  @Inject
  public AuthRepository(TokenApi tokenApi) {
    mTokenApi = tokenApi;
  }

  public Observable<Self> facebookLogin(String token) {
    return mTokenApi.facebookLogin(token);
  }

  public Observable<Self> googleLogin(String token) {
    return mTokenApi.googleLogin(token);
  }

  public Observable<Self> deviceToken(String deviceId) {
    return mTokenApi.deviceToken(deviceId);
  }

  public Completable logout(String token) {
    return mTokenApi.logout(token);
  }
}
