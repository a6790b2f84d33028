package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a reward video: the server's answer (new joy balance, if the reward was joy), or a
 * local result: fake() for a finished video that needs no server call, error(code) for a failed
 * one (0: not watched to the end).
 */
public final class AdRewardInfo {
  @SerializedName("error") private boolean error;
  @SerializedName("error_code") private int errorCode;
  @SerializedName("joy_balance") @Nullable private Long joyBalance;

  public static AdRewardInfo fake() {
    return new AdRewardInfo();
  }

  public static AdRewardInfo error(int errorCode) {
    AdRewardInfo info = new AdRewardInfo();
    info.error = true;
    info.errorCode = errorCode;
    return info;
  }

  public boolean isError() {
    return error;
  }

  public int error_code() {
    return errorCode;
  }

  @Nullable
  public Long joy_balance() {
    return joyBalance;
  }
}
