/*
 * Gson TypeToken for List<GameLevelReward>, used when specialNewbReward parses the level config
 * asset.
 */
package com.evlaza.unitygame.controller.unity_match_game.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.evlaza.model.plugin_game.types.GameLevelReward;

import java.util.List;

class SpecialNewbRewardListToken extends TypeToken<List<GameLevelReward>> {
  SpecialNewbRewardListToken(UnityMatchGameViewModel model) {
  }
}
