/*
 * Gson body of slot/left_count and slot/ad_increase: the spins left and the refill delay. An
 * absent key reads as 0.
 */
package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

public final class SlotLeftResult {
  @SerializedName("left_count") private int leftCount;
  @SerializedName("refresh_seconds") private long refreshSeconds;

  public int leftCount() {
    return leftCount;
  }

  /** Seconds until the spins refill. */
  public long refreshSeconds() {
    return refreshSeconds;
  }
}
