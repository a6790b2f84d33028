package com.evlaza.unitygame.controller.unity_match_game.callback;

/**
 * What the Unity game calls on its host activity, by method name, from its scripts.
 */
public interface UnityMatchGameCallback {
  /**
   * The game starts and wants the levels' rewards; the answer goes back as the "OnLevelConfig"
   * message.
   */
  void requestLevelConfig();

  void uploadGameRecord(String record);

  void onLevelFinished(int level);
}
