/*
 * Stores user profiles in one SQLite table keyed by uid. insertOrReplace writes a User as a full
 * row and deleteAll empties the table, both through the helper's writable database. CREATE_TABLE
 * holds the schema that the column names below must match.
 */
package com.evlaza.model.db.user;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evlaza.model.db.DatabaseHelper;

/**
 * The user table, one row per uid. Call off the main thread.
 */
public class UserDao {
  private static final String TABLE = "user";
  public static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " ("
      + "uid INTEGER PRIMARY KEY, id TEXT, username TEXT, avatar_url TEXT, gender INTEGER, "
      + "birthday TEXT, country TEXT, province TEXT, city TEXT)";

  private final DatabaseHelper mHelper;

  public UserDao(DatabaseHelper helper) {
    mHelper = helper;
  }

  /**
   * Every column is written. A second insert with an existing uid therefore replaces that whole
   * row, and a null field becomes a null column.
   */
  public void insertOrReplace(User user) {
    ContentValues values = new ContentValues();
    values.put("uid", user.getUid());
    values.put("id", user.getId());
    values.put("username", user.getUsername());
    values.put("avatar_url", user.getAvatar_url());
    values.put("gender", user.getGender());
    values.put("birthday", user.getBirthday());
    values.put("country", user.getCountry());
    values.put("province", user.getProvince());
    values.put("city", user.getCity());
    mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  /**
   * A null where clause removes every row.
   */
  public void deleteAll() {
    mHelper.getWritableDatabase().delete(TABLE, null, null);
  }
}
