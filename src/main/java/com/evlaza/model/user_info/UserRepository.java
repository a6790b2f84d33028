package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's profile and account bindings from the server; each user received is stored in the
 * user table (on the thread the request runs on).
 */
@Singleton
public class UserRepository {
  private final UserInfoApi mUserInfoApi;
  private final UserDao mUserDao;

  @Inject
  public UserRepository(UserInfoApi userInfoApi, UserDao userDao) {
    mUserInfoApi = userInfoApi;
    mUserDao = userDao;
  }

  public Observable<Self> bindFacebook(long uid, String token) {
    return mUserInfoApi.bindFacebook(uid, token).doOnNext(mUserDao::insertOrReplace);
  }

  public Observable<Self> bindGoogle(long uid, String token) {
    return mUserInfoApi.bindGoogle(uid, token).doOnNext(mUserDao::insertOrReplace);
  }

  public Observable<User> refreshUser(long uid) {
    return mUserInfoApi.userInfo(uid).doOnNext(mUserDao::insertOrReplace);
  }
}
