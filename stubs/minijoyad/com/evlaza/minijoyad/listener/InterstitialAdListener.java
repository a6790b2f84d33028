// Stand-in for com.evlaza.minijoyad.listener.InterstitialAdListener (the maker's ad SDK).
package com.evlaza.minijoyad.listener;

public interface InterstitialAdListener {
    void onAdPlay(String adPlatform);

    void onAdShowFail();

    void onAdClose();
}
