/*
 * Reports interstitial close and show-failure events from the god view test as debug toasts. The
 * fragment passed to the constructor is not kept.
 */
package com.evlaza.unitygame.controller.god_view.fragment;

import com.evlaza.common.utils.toast.ToastUtils;
import com.evlaza.minijoyad.callback.InterstitialAdapter;

class GodViewInterstitialListener extends InterstitialAdapter {
    GodViewInterstitialListener(GodViewFragment fragment) {
    }

    @Override
    public void onClose() {
        ToastUtils.showDebug("InterstitialAd on close");
    }

    @Override
    public void onShowFailed() {
        ToastUtils.showDebug("InterstitialAd on show failed");

    }
}
