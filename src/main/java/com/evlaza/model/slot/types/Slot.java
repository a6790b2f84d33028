/*
 * One reel symbol parsed by Gson: an int id and an icon_url string, which is null when absent.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

/**
 * One symbol on the slot reels.
 */
public final class Slot {
  @SerializedName("id") private int id;
  @SerializedName("icon_url") private String iconUrl;

  public int id() {
    return id;
  }

  public String iconUrl() {
    return iconUrl;
  }
}
