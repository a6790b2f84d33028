/*
 * Holds one server reward read by Gson from the reward_* keys and carries it across components as
 * a Parcelable. The Parcel constructor reads the four fields in the order writeToParcel writes
 * them (string, int, long, int), and changing one side without the other scrambles the values.
 * hasReward treats 0 joy and 0 cash as no reward.
 */
package com.evlaza.model.ad.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A reward granted by the server: its type ("joy" or "cash"), the amounts, and the points the
 * reward video button bets.
 */
public class RewardInfo implements Parcelable {
  @SerializedName("reward_type") private String rewardType;
  @SerializedName("reward_joy") private int rewardJoy;
  @SerializedName("reward_cash") private long rewardCash;
  @SerializedName("reward_points") private int rewardPoints;

  /**
   * This no-argument constructor leaves every field at its Java default until Gson fills it.
   */
  protected RewardInfo() {
  }

  protected RewardInfo(Parcel in) {
    rewardType = in.readString();
    rewardJoy = in.readInt();
    rewardCash = in.readLong();
    rewardPoints = in.readInt();
  }

  public String rewardType() {
    return rewardType;
  }

  public int rewardJoy() {
    return rewardJoy;
  }

  public long rewardCash() {
    return rewardCash;
  }

  public int rewardPoints() {
    return rewardPoints;
  }

  public boolean hasReward() {
    return rewardJoy > 0 || rewardCash > 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(rewardType);
    dest.writeInt(rewardJoy);
    dest.writeLong(rewardCash);
    dest.writeInt(rewardPoints);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<RewardInfo> CREATOR = new Creator<RewardInfo>() {
    @Override
    public RewardInfo createFromParcel(Parcel in) {
      return new RewardInfo(in);
    }

    @Override
    public RewardInfo[] newArray(int size) {
      return new RewardInfo[size];
    }
  };
}
