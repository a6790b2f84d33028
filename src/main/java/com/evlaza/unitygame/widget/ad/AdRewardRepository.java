/*
 * Server-side part of ad rewards. It wraps AdRewardApi calls and pushes returned balances into the
 * App singleton. requestReward passes the ad type, optional data, bet and multiple to the API.
 * Because of doOnNext, any joy balance in the response is applied before the subscriber receives
 * it. isDirectRewardType and isExtraChancesType classify type strings, and AdLifecycleObserver
 * uses them to choose between a server reward, a fake result or an interstitial fallback.
 * requestScreenReward updates cash or joy based on the reward type.
 */
package com.evlaza.unitygame.widget.ad;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.unitygame.app.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class AdRewardRepository {
    private final AdRewardApi api;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ADChannel {
    }

    @Inject
    public AdRewardRepository(AdRewardApi api,
                              EventBus eventBus) {
        this.api = api;
    }

    /**
     * No scheduler is applied here, so the caller picks the thread to observe on.
     * AdLifecycleObserver switches to the main thread itself.
     */
    public Observable<AdRewardInfo> requestReward(String type, @Nullable Object data, @Nullable Integer bet, @Nullable Integer multiple) {
        return api.adReward(type, data, bet, multiple).doOnNext(new Consumer<AdRewardInfo>() {
            @Override
            public void accept(AdRewardInfo adRewardInfo) throws Exception {
                // A response without a joy balance leaves the app's stored joy unchanged.
                if (adRewardInfo.joy_balance() != null) {
                    App.getInstance().updateJoy(adRewardInfo.joy_balance());
                }
            }
        });
    }

    /**
     * Lists the types whose rewards are requested from the server after a completed video. Any
     * type not listed here, including null, gets a locally faked result instead.
     */
    public boolean isDirectRewardType(String type) {
        return TextUtils.equals(type, "direct_joy")
                || TextUtils.equals(type, "training_end")
                || TextUtils.equals(type, "pop_up")
                || TextUtils.equals(type, "gold_chicken_gold")
                || TextUtils.equals(type, "gold_chicken_egg")
                || TextUtils.equals(type, "game_match")
                || TextUtils.equals(type, "re_check_in")
                || TextUtils.equals(type, "receive_gold")
                || TextUtils.equals(type, "steal_gold")
                || TextUtils.equals(type, "real_time_money")
                || TextUtils.equals(type, "lucky_slot")
                || TextUtils.equals(type, "level_challenge_game_fail");
    }

    public Observable<AdScreenReward> requestScreenReward() {
        // The balance update runs before the main-thread hop, on whatever thread the API emits on.
        // Subscribers are then notified on the main thread.
        return api.adScreenReward()
                .doOnNext(new Consumer<AdScreenReward>() {
                    @Override
                    public void accept(AdScreenReward adScreenReward) throws Exception {
                        // Any reward type other than "cash" is treated as a joy reward.
                        if (TextUtils.equals(adScreenReward.rewardType(), "cash")) {
                            App.getInstance().updateCash(BalanceResult.create(adScreenReward.cashBalance()));
                        } else {
                            App.getInstance().updateJoy(adScreenReward.joyBalance());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isExtraChancesType(String type) {
        return TextUtils.equals(type, "extra_game_chances");
    }
}
