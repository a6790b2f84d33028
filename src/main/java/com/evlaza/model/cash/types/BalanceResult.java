/*
 * A Gson model of a cash balance; create() builds one in code, without a server reply.
 */
package com.evlaza.model.cash.types;

import com.google.gson.annotations.SerializedName;

public final class BalanceResult {
  @SerializedName("balance") private long balance;

  public static BalanceResult create(long balance) {
    BalanceResult result = new BalanceResult();
    result.balance = balance;
    return result;
  }

  public long balance() {
    return balance;
  }
}
