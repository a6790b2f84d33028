package com.evlaza.unitygame.utils.notice;

/**
 * Asks the game screen's view model to fetch the joy balance again.
 */
public class RefreshJoyEvent {
    public RefreshJoyEvent() {

    }
}
