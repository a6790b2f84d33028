/*
 * Bundles a RewardInfo, the list of progress steps and the current step index into one Parcelable.
 * create clamps the index, and CREATOR rebuilds the object from a Parcel written in the same field
 * order.
 */
package com.evlaza.model.plugin_game.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlaza.model.ad.types.RewardInfo;

import java.util.List;

/**
 * The reward of a finished level with the progress strip to show it on.
 */
public final class GameProgressRewardData implements Parcelable {
  private final RewardInfo rewardInfo;
  private final List<GameLevelReward> gameLevelRewards;
  private final int gameLevelIndex;

  private GameProgressRewardData(RewardInfo rewardInfo, List<GameLevelReward> gameLevelRewards,
      int gameLevelIndex) {
    this.rewardInfo = rewardInfo;
    this.gameLevelRewards = gameLevelRewards;
    this.gameLevelIndex = gameLevelIndex;
  }

  /**
   * Example: with 5 entries and an index of 7, the stored index is min(7, 4) = 4. An empty list
   * gives size - 1 = -1, so the index becomes -1 or lower. A null list throws.
   */
  public static GameProgressRewardData create(RewardInfo rewardInfo,
      List<GameLevelReward> gameLevelRewards, int gameLevelIndex) {
    // A level past the progress list stands on its last entry.
    return new GameProgressRewardData(rewardInfo, gameLevelRewards,
        Math.min(gameLevelIndex, gameLevelRewards.size() - 1));
  }

  public RewardInfo rewardInfo() {
    return rewardInfo;
  }

  public List<GameLevelReward> gameLevelRewards() {
    return gameLevelRewards;
  }

  public int gameLevelIndex() {
    return gameLevelIndex;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(rewardInfo, flags);
    dest.writeTypedList(gameLevelRewards);
    dest.writeInt(gameLevelIndex);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<GameProgressRewardData> CREATOR = new Creator<GameProgressRewardData>() {
    @Override
    public GameProgressRewardData createFromParcel(Parcel in) {
      // Reads the three fields in writeToParcel's order and calls the constructor directly, so the
      // index that was written is kept as it is. RewardInfo's class loader lets readParcelable
      // find that class.
      return new GameProgressRewardData(in.readParcelable(RewardInfo.class.getClassLoader()),
          in.createTypedArrayList(GameLevelReward.CREATOR), in.readInt());
    }

    @Override
    public GameProgressRewardData[] newArray(int size) {
      return new GameProgressRewardData[size];
    }
  };
}
