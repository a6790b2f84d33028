/*
 * Dagger factory for UserDao. It holds the module and a DatabaseHelper provider, and on get it
 * passes the provided helper to provideUserDao. It stores nothing between calls.
 */
package com.evlaza.model.provider;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelDatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final ModelDatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ModelDatabaseModule_ProvideUserDaoFactory(ModelDatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public UserDao get() {
    // Each direct call yields a new UserDao on whatever helper the provider returns; a null result
    // fails with the message below.
    return Preconditions.checkNotNull(module.provideUserDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelDatabaseModule_ProvideUserDaoFactory create(ModelDatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ModelDatabaseModule_ProvideUserDaoFactory(module, databaseHelperProvider);
  }
}
