package com.evlaza.unitygame.utils;

import android.content.Context;

import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating AccountManager objects.
 */
public final class AccountManager_Factory implements Factory<AccountManager> {
  
  /** The context provider. */
  private final Provider<Context> contextProvider;

  /**
   * Instantiates a new account manager factory.
   *
   * @param userDaoProvider the user dao provider
   * @param contextProvider the context provider
   */
  public AccountManager_Factory(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {

    this.userDaoProvider = userDaoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Creates a new factory.
   *
   * @param userDaoProvider the user dao provider
   * @param contextProvider the context provider
   * @return the account manager factory
   */
  public static AccountManager_Factory create(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new AccountManager_Factory(userDaoProvider, contextProvider);
  }

  /**
   * New instance.
   *
   * @param userDaoProvider the user dao provider
   * @param contextProvider the context provider
   * @return the account manager
   */
  public static AccountManager newInstance(Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    return new AccountManager(userDaoProvider.get(), contextProvider.get());
  }

  /* (non-Javadoc)
   * @see javax.inject.Provider#get()
   */
  @Override
  public AccountManager get() {
    // Every call builds a new AccountManager; this factory keeps no instance.
    return newInstance(userDaoProvider, contextProvider);
  }

/**
 * Declared after its uses, which Java allows; it is final and assigned once in the constructor.
 */
private final Provider<UserDao> userDaoProvider;
}
