/*
 * Connects an AppCompatActivity's lifecycle to the AdLoader singleton and runs interstitial and
 * rewarded video ads for it. The activity registers this object as a lifecycle observer, and each
 * lifecycle event is forwarded to AdLoader with the activity. A completed rewarded video either
 * requests a server reward through AdRewardRepository, with a reward multiple from getRewardTimes,
 * or hands the callback a fake result. If the video fails, some types fall back to an
 * interstitial. Server reward subscriptions collect in mCompositeDisposable and are disposed on
 * ON_DESTROY, which also drops the activity reference.
 */
package com.evlaza.unitygame.widget.ad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.block.escape.golden.R;
import com.evlaza.common.utils.callback.ResultCallback;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.utils.toast.ToastUtils;
import com.evlaza.minijoyad.AdFailReason;
import com.evlaza.minijoyad.AdLoader;
import com.evlaza.minijoyad.listener.InterstitialAdListener;
import com.evlaza.minijoyad.listener.RewardVideoAdListener;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.unitygame.utils.AdTracker;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public class AdLifecycleObserver implements LifecycleObserver {
    private AppCompatActivity mActivity;

    /**
     * Created lazily by addDisposable and set back to null on destroy. It keeps pending reward
     * requests from delivering to a destroyed screen.
     */
    private CompositeDisposable mCompositeDisposable;

    private AdRewardRepository mAdRewardRepository;

    public AdLifecycleObserver(Activity activity, AdRewardRepository mAdRewardRepository) {
        this.mAdRewardRepository = mAdRewardRepository;
        this.mActivity = (AppCompatActivity) activity;
    }

    private void clearDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
    }

    /**
     * Swallows any exception thrown by the caller's consumer, so a failing callback cannot escape
     * from the ad listener.
     */
    private void consumeRewardInfo(Consumer<AdRewardInfo> callback, AdRewardInfo info) {
        try {
            callback.accept(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the no-ad error toast only for error results with a positive error code; error code 0
     * stays silent.
     */
    public static Consumer<AdRewardInfo> errorConsumer() {
        return new Consumer<AdRewardInfo>() {
            @Override
            public void accept(AdRewardInfo info) throws Exception {
                if (info.isError() && info.error_code() > 0) {
                    ToastUtils.showError(R.string.ad_none);
                }
            }
        };
    }

    // Gold related types get fewer reward times as the bet grows
    private int getRewardTimes(String type, int bet) {
        // Types other than the three gold ones return fixed values. level_challenge_game_fail
        // gives 0, game_match and training_end give 5, and every other type gives 2. For gold
        // types, a bet of 4 gives 5 and a bet of 15 gives 2. Any bet above 20 falls through every
        // branch and returns 0.
        boolean isReceiveGold = TextUtils.equals(type, "receive_gold");
        int times = 0;
        int matchTimes = 5;
        if (!isReceiveGold && !TextUtils.equals(type, "steal_gold") && !TextUtils.equals(type, "lucky_slot")) {
            if (TextUtils.equals("level_challenge_game_fail", type)) {
                return 0;
            }
            return !TextUtils.equals("game_match", type) && !TextUtils.equals("training_end", type) ? 2 : matchTimes;
        }
        if (bet <= 2) {
            times = 10;
        } else if (bet <= 5) {
            times = 5;
        } else if (bet <= 10) {
            times = 3;
        } else if (bet <= 20) {
            times = 2;
        }
        return times;
    }

    private void interstitialStatistics(String adPlatform) {
        AdTracker.trackPlayInterstitialAd(adPlatform);
    }

    public static Consumer<AdRewardInfo> rewardConsumer() {
        return new Consumer<AdRewardInfo>() {
            @Override
            public void accept(AdRewardInfo adRewardInfo) throws Exception {
                if (!adRewardInfo.isError()) {
                    ToastUtils.showSuccess(R.string.toast_reward_provide_successful);
                }
            }
        };
    }

    private void rewardVideoStatistics(String adPlatform) {
        AdTracker.trackPlayRewardedAd(adPlatform);
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it right away, so a fresh one is
     * created after clearDisposable or destroy.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        com.evlaza.minijoyad.AdLoader.getInstance().onCreate(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        com.evlaza.minijoyad.AdLoader.getInstance().onDestroy(mActivity);
        clearDisposable();
        // Dropped so the observer does not keep the destroyed activity alive. Lifecycle calls
        // after this pass null to AdLoader.
        mActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        AdLoader.getInstance().onPause(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AdLoader.getInstance().onResume(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        AdLoader.getInstance().onStart(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AdLoader.getInstance().onStop(mActivity);
    }

    /**
     * The callback receives true when the ad closes after being shown and false when it could not
     * be shown. A null callback makes both outcomes silent.
     */
    public void showInterstitialAd(@NonNull final String placementId, @Nullable ResultCallback<Boolean> callback) {
        AdLoader.getInstance().showInterstitialAd(placementId, new InterstitialAdListener() {
            @Override
            public void onAdPlay(@NonNull String adPlatform) {
                interstitialStatistics(adPlatform);
            }

            @Override
            public void onAdShowFail() {
                if (callback != null) {
                    Timber.d("on ad show fail");
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    Timber.d("on ad close");
                    callback.onResult(true);
                }
            }
        });
    }

    public void showRewardVideoAd(final String type, @NonNull final String rewardPlacementId, Consumer<AdRewardInfo> callback) {
        showRewardVideoAd(type, rewardPlacementId, null, callback);
    }

    public void showRewardVideoAd(final String type, @NonNull final String rewardPlacementId, @Nullable final Object data, Consumer<AdRewardInfo> callback) {
        showRewardVideoAd(type, rewardPlacementId, data, null, null, callback);
    }

    public void showRewardVideoAd(String type, @NonNull String rewardPlacementId, @Nullable Integer bet, Consumer<AdRewardInfo> callback) {
        showRewardVideoAd(type, rewardPlacementId, null, bet, callback);
    }

    /**
     * Converts a bet into a reward multiple. A null bet sends no multiple. A bet of 50 or more is
     * capped at 50 and sends no multiple. For example, a bet of 8 with type receive_gold sends bet
     * 8 with multiple 3, while a bet of 30 sends multiple 0.
     */
    public void showRewardVideoAd(String type, @NonNull String rewardPlacementId, @Nullable Object data, @Nullable Integer bet, Consumer<AdRewardInfo> callback) {
        if (bet != null) {
            if (bet >= 50) {
                showRewardVideoAd(type, rewardPlacementId, data, 50, null, callback);
            } else {
                showRewardVideoAd(type, rewardPlacementId, data, bet, getRewardTimes(type, bet), callback);
            }
            return;
        }
        showRewardVideoAd(type, rewardPlacementId, data, bet, null, callback);
    }

    public void showRewardVideoAd(final String type, @NonNull final String rewardPlacementId, @Nullable final Object data,
            @Nullable final Integer bet, @Nullable final Integer multiple, final Consumer<AdRewardInfo> callback) {
        // Fails fast before any ad is shown, because every listener branch below reads the
        // repository.
        if (mAdRewardRepository == null) {
            throw new NullPointerException("AdRewardRepository is null");
        }
        AdLoader.getInstance().showRewardVideoAd(rewardPlacementId, new RewardVideoAdListener() {
            @Override
            public void onReward() {
                // Direct reward types are granted by the server, and the result arrives on the
                // main thread. Other types get a local fake result, leaving the caller to grant
                // the reward.
                if (mAdRewardRepository.isDirectRewardType(type)) {
                    addDisposable(mAdRewardRepository.requestReward(type, data, bet, multiple).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(callback, RxErrorConsumer.DEFAULT));
                } else {
                    try {
                        callback.accept(AdRewardInfo.fake());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPlayError(@NonNull String error) {
                AnalyticsLogger.logEvent("custom_reward_video_playback_error", error);
            }

            @Override
            public void onAdFail(AdFailReason reason) {
                // Only types that are neither direct nor extra-chances fall back to an
                // interstitial. Closing that interstitial counts as success and yields a fake
                // result, while failing to show it yields error 2. Direct and extra-chances types
                // get error 0 when the video was not watched to the end. They get error 1, plus
                // the error toast check, for any other failure.
                if (!mAdRewardRepository.isDirectRewardType(type)
                        && !mAdRewardRepository.isExtraChancesType(type)) {
                    // Fall back to an interstitial ad when no reward video could be shown
                    showInterstitialAd(rewardPlacementId, closed -> {
                        if (closed) {
                            consumeRewardInfo(callback, AdRewardInfo.fake());
                        } else {
                            consumeRewardInfo(callback, AdRewardInfo.error(2));
                        }
                    });
                } else if (reason != AdFailReason.NOT_PLAY_COMPLETE) {
                    consumeRewardInfo(callback, AdRewardInfo.error(1));
                    try {
                        errorConsumer().accept(AdRewardInfo.error(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    consumeRewardInfo(callback, AdRewardInfo.error(0));
                }
            }

            @Override
            public void onAdPlay(@NonNull String adPlatform) {
                rewardVideoStatistics(adPlatform);
            }
        });
    }
}
