/*
 * Reports rewarded-video reward and failure events from the god view test as debug toasts. The
 * fragment given to the constructor is ignored, and the AdError is not shown.
 */
package com.evlaza.unitygame.controller.god_view.fragment;

import com.evlaza.common.utils.toast.ToastUtils;
import com.evlaza.minijoyad.AdError;
import com.evlaza.minijoyad.callback.RewardVideoAdapter;

class GodViewRewardVideoListener extends RewardVideoAdapter {
    GodViewRewardVideoListener(GodViewFragment fragment) {
    }

    @Override
    public void onRewarded() {
        ToastUtils.showDebug("RewardVideo on rewarded");

    }

    @Override
    public void onFailure(AdError adError) {
        ToastUtils.showDebug("RewardVideo on failure");
    }
}
