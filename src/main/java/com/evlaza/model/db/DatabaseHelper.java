/*
 * Opens the app's SQLite database through the application context, so holding this helper does not
 * retain an Activity. onCreate builds the user table from UserDao's statement.
 */
package com.evlaza.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evlaza.model.db.user.UserDao;

/**
 * The app's database; the graph keeps one instance.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
  private static final String NAME = "evlaza.db";
  private static final int VERSION = 1;

  public DatabaseHelper(Context context) {
    super(context.getApplicationContext(), NAME, null, VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // This runs only when the database file does not exist yet.
    db.execSQL(UserDao.CREATE_TABLE);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
