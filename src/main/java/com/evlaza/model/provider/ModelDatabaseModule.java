/*
 * Dagger module providing one DatabaseHelper and one UserDao, both @Singleton. The UserDao is
 * built on that same helper, so user rows are written through a single helper.
 */
package com.evlaza.model.provider;

import android.content.Context;

import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ModelDatabaseModule {

  @Provides
  @Singleton
  DatabaseHelper provideDatabaseHelper(Context context) {
    return new DatabaseHelper(context);
  }

  @Provides
  @Singleton
  UserDao provideUserDao(DatabaseHelper databaseHelper) {
    return new UserDao(databaseHelper);
  }
}
