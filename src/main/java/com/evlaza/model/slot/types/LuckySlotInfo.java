package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lucky slot: its symbols, the spins left and when they refill, the progress toward a
 * jackpot spin, and recent wins to broadcast.
 */
public final class LuckySlotInfo {
  @SerializedName("slots") private List<Slot> slots;
  @SerializedName("left_count") private int leftCount;
  @SerializedName("max_count") private int maxCount;
  @SerializedName("refresh_seconds") private long refreshSeconds;
  @SerializedName("jackpot_progress") private int jackpotProgress;
  @SerializedName("jackpot_max") private int jackpotMax;
  @SerializedName("broadcasts") private List<String> broadcasts;

  public List<Slot> slots() {
    return slots;
  }

  public int leftCount() {
    return leftCount;
  }

  /** Seconds until the spins refill. */
  public long refreshSeconds() {
    return refreshSeconds;
  }

  public int jackpotProgress() {
    return jackpotProgress;
  }

  public int jackpotMax() {
    return jackpotMax;
  }

  public List<String> broadcasts() {
    return broadcasts;
  }
}
