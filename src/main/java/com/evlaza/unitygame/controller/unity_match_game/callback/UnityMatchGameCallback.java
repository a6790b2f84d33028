package com.evlaza.unitygame.controller.unity_match_game.callback;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface UnityMatchGameCallback {
}
