/*
 * Keeps the app's settings in one private SharedPreferences file named after the package. init
 * stores the static handle and sets AppContext, so every read or write here throws
 * NullPointerException until init has run. Writes use apply. The get and put overloads only
 * forward to the typed methods.
 */
package com.evlaza.common.utils.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlaza.common.core.AppContext;

/**
 * The app's key-value settings, one SharedPreferences file. init(Context) must run first (the
 * application does it); it also hands the application context to the other static helpers.
 */
public final class Preferences {
    private static SharedPreferences sPreferences;

    private Preferences() {
    }

    public static void init(Context context) {
        AppContext.init(context);
        // Uses the application context so the static handle keeps no activity alive.
        sPreferences = context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static String getString(String key, String defValue) {
        return sPreferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply returns before the disk write, but a read here already sees the new value.
        sPreferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sPreferences.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sPreferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sPreferences.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sPreferences.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sPreferences.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sPreferences.edit().putLong(key, value).apply();
    }

    public static boolean contains(String key) {
        return sPreferences.contains(key);
    }

    public static void clear() {
        // Removes every key from this file only; the device id that DeviceUtils keeps lives in a
        // file of its own.
        sPreferences.edit().clear().apply();
    }
}
