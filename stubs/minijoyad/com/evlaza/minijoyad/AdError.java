// Stand-in for com.evlaza.minijoyad.AdError (the maker's ad SDK): the failure handed to RewardVideoAdapter.onFailure.
package com.evlaza.minijoyad;

public class AdError {
    private final AdFailReason mReason;

    public AdError(AdFailReason reason) {
        mReason = reason;
    }

    public AdFailReason getReason() {
        return mReason;
    }
}
