/*
 * Dagger factory for UserRepository's @Inject constructor. Each get pulls a UserInfoApi and a
 * UserDao from their providers and builds a new repository. There is no null check, since a
 * constructor cannot return null.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(Provider<UserInfoApi> userInfoApiProvider,
      Provider<UserDao> userDaoProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(userInfoApiProvider.get(), userDaoProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserInfoApi> userInfoApiProvider,
      Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(userInfoApiProvider, userDaoProvider);
  }
}
