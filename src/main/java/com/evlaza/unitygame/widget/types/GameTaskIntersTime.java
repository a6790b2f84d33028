/*
 * Immutable pair of a package name and a duration, read from and written to JSON by the adapter
 * that typeAdapter returns.
 */
package com.evlaza.unitygame.widget.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GameTaskIntersTime {

  @SerializedName("package_name")
  public abstract String packageName();

  @SerializedName("duration")
  public abstract int duration();

  public static TypeAdapter<GameTaskIntersTime> typeAdapter(Gson gson) {
    return new AutoValue_GameTaskIntersTime.GsonTypeAdapter(gson);
  }
}
