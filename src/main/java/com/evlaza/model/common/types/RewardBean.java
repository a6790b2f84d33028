package com.evlaza.model.common.types;

import com.evlaza.model.ad.types.RewardInfo;
import com.google.gson.annotations.SerializedName;

/**
 * A reward granted by the server together with the balances after it. Being a RewardInfo, it
 * can be handed to the reward dialogs as it is (they get the reward part back from a Parcel).
 */
public class RewardBean extends RewardInfo {
  @SerializedName("joy_balance") private long joyBalance;
  @SerializedName("cash_balance") private long cashBalance;

  public long joyBalance() {
    return joyBalance;
  }

  public long cashBalance() {
    return cashBalance;
  }
}
