/*
 * Supplies the factory to register with Gson. It delegates each lookup to a single
 * AppTypeAdapterFactory and wraps any adapter found with nullSafe(), so a JSON null reads and
 * writes as null without reaching the generated adapter. When the delegate returns null, null is
 * passed on so Gson keeps searching.
 */
package com.evlaza.unitygame.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Wraps the app's type adapters so that they handle null values.
 */
public abstract class NullSafeTypeAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory nullSafeFactory() {
    final TypeAdapterFactory appTypeAdapterFactory = new AppTypeAdapterFactory();
    return new TypeAdapterFactory() {
      @Override
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapter<T> typeAdapter = appTypeAdapterFactory.create(gson, type);
        return typeAdapter != null ? typeAdapter.nullSafe() : null;
      }
    };
  }
}
