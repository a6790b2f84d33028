package com.evlaza.model.slot.types;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outcome of a spin: the symbol id each reel stops on, the cash won, and the state after it.
 */
public final class SlotResult {
  @SerializedName("slot_ids") private List<Integer> slotIds;
  @SerializedName("value") private int value;
  @SerializedName("cash_balance") private long cashBalance;
  @SerializedName("left_count") private int leftCount;
  @SerializedName("jackpot_progress") private int jackpotProgress;

  public List<Integer> slotIds() {
    return slotIds;
  }

  public int value() {
    return value;
  }

  public long cashBalance() {
    return cashBalance;
  }

  public int leftCount() {
    return leftCount;
  }

  public int jackpotProgress() {
    return jackpotProgress;
  }
}
