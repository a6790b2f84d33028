package com.evlaza.unitygame.push.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The "custom" payload of a push message: the notice's title and body and the in-app link it
 * opens (a DeepLinkRouter link).
 */
@AutoValue
public abstract class CustomPushContent implements Parcelable {

  @Nullable
  public abstract LocaleData title();

  @Nullable
  public abstract LocaleData body();

  @Nullable
  public abstract String deeplink();

  public static TypeAdapter<CustomPushContent> typeAdapter(Gson gson) {
    return new $AutoValue_CustomPushContent.GsonTypeAdapter(gson);
  }
}
