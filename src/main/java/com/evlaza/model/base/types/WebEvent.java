package com.evlaza.model.base.types;

import com.google.gson.annotations.SerializedName;

/**
 * Bus event from a web page (parsed from the JSON the page sends): what changed on the server.
 */
public final class WebEvent {
  @SerializedName("withdrawal_success") private boolean withdrawalSuccess;
  @SerializedName("top_up_success") private boolean topUpSuccess;
  @SerializedName("cash_balance_change") private boolean cashBalanceChange;
  @SerializedName("joy_balance_change") private boolean joyBalanceChange;

  public boolean isWithdrawalSuccess() {
    return withdrawalSuccess;
  }

  public boolean isTopUpSuccess() {
    return topUpSuccess;
  }

  public boolean isCashBalanceChange() {
    return cashBalanceChange;
  }

  public boolean isJoyBalanceChange() {
    return joyBalanceChange;
  }
}
