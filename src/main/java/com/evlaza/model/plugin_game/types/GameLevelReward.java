/*
 * One progress step, read by Gson from need_score and is_chest. It is passed between components as
 * a Parcel holding an int followed by a byte.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One step of the level progress strip (asset unity_game_progress_config.json): the level it is
 * reached at, and whether it holds a chest.
 */
public final class GameLevelReward implements Parcelable {
  @SerializedName("need_score") private int needScore;
  @SerializedName("is_chest") private boolean isChest;

  /**
   * Reads in the same order that writeToParcel writes: the int first, then the byte. Any nonzero
   * byte reads as true.
   */
  private GameLevelReward(Parcel in) {
    needScore = in.readInt();
    isChest = in.readByte() != 0;
  }

  public int needScore() {
    return needScore;
  }

  public boolean isChest() {
    return isChest;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(needScore);
    // The boolean travels as byte 1 or 0.
    dest.writeByte((byte) (isChest ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<GameLevelReward> CREATOR = new Creator<GameLevelReward>() {
    @Override
    public GameLevelReward createFromParcel(Parcel in) {
      return new GameLevelReward(in);
    }

    @Override
    public GameLevelReward[] newArray(int size) {
      return new GameLevelReward[size];
    }
  };
}
