package com.evlaza.unitygame.utils.notice;

/**
 * Asks the game screen to open the offer wall.
 */
public class FyberOfferWallEvent {
    public FyberOfferWallEvent() {

    }
}
