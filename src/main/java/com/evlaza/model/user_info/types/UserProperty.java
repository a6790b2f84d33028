/*
 * The joy amount and cash BalanceResult, filled by Gson from joy_amount and cash_balance or built
 * locally through create. create sets the fields directly, so a null cashBalance stays null.
 */
package com.evlaza.model.user_info.types;

import com.evlaza.model.cash.types.BalanceResult;
import com.google.gson.annotations.SerializedName;

/**
 * The balances of the current user.
 */
public final class UserProperty {
  @SerializedName("joy_amount") private long joyAmount;
  @SerializedName("cash_balance") private BalanceResult cashBalance;

  public static UserProperty create(long joyAmount, BalanceResult cashBalance) {
    UserProperty property = new UserProperty();
    property.joyAmount = joyAmount;
    property.cashBalance = cashBalance;
    return property;
  }

  public long joy_amount() {
    return joyAmount;
  }

  public BalanceResult cash_balance() {
    return cashBalance;
  }
}
