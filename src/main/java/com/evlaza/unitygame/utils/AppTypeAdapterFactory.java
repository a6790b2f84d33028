/*
 * Gson factory that maps six app model types to their own generated type adapters.
 * NullSafeTypeAdapterFactory.nullSafeFactory builds one of these and wraps every adapter it
 * returns, so this class is the type-to-adapter table behind that wrapper.
 */
package com.evlaza.unitygame.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.evlaza.unitygame.controller.web_view.types.AdChannelInfo;
import com.evlaza.unitygame.controller.web_view.types.ImeiInfo;
import com.evlaza.unitygame.controller.web_view.types.SmsMessageInfo;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.push.types.LocaleData;
import com.evlaza.unitygame.widget.types.GameTaskIntersTime;

public final class AppTypeAdapterFactory extends NullSafeTypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, such as generated implementation classes of these
    // abstract types. The checks run in order and the first match wins.
    if (GameTaskIntersTime.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GameTaskIntersTime.typeAdapter(gson);
    }
    if (ImeiInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ImeiInfo.typeAdapter(gson);
    }
    if (AdChannelInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) AdChannelInfo.typeAdapter(gson);
    }
    if (SmsMessageInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SmsMessageInfo.typeAdapter(gson);
    }
    if (CustomPushContent.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CustomPushContent.typeAdapter(gson);
    }
    if (LocaleData.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LocaleData.typeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson asks its next
    // factory or falls back to its built-in adapters.
    return null;
  }
}
