// Stand-in for com.evlaza.minijoyad.callback.InterstitialAdapter (the maker's ad SDK): interstitial callbacks with empty defaults.
package com.evlaza.minijoyad.callback;

public abstract class InterstitialAdapter {
    public void onClose() {
    }

    public void onShowFailed() {
    }
}
