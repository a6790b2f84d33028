// Stand-in for com.evlaza.minijoyad.listener.RewardVideoAdListener (the maker's ad SDK).
package com.evlaza.minijoyad.listener;

import com.evlaza.minijoyad.AdFailReason;

public interface RewardVideoAdListener {
    /** The video played to its end. */
    void onReward();

    void onPlayError(String error);

    void onAdFail(AdFailReason reason);

    void onAdPlay(String adPlatform);
}
