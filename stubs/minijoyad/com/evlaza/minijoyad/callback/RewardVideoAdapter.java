// Stand-in for com.evlaza.minijoyad.callback.RewardVideoAdapter (the maker's ad SDK): reward video callbacks with empty defaults.
package com.evlaza.minijoyad.callback;

import com.evlaza.minijoyad.AdError;

public abstract class RewardVideoAdapter {
    public void onRewarded() {
    }

    public void onFailure(AdError adError) {
    }
}
