package com.evlaza.unitygame.utils.notice;

/**
 * Asks the game screen to show an interstitial ad for the placement id set at construction.
 */
public class InterstitialEvent {

    private String placementId;

    public InterstitialEvent(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
