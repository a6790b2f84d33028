/*
 * Shows the dialog that follows a match level: the joy and cash amounts won, an ad slot, a strip
 * of five level rewards and a main button that either closes the dialog or plays a rewarded video.
 * needToInject asks the base class to fill the annotated fields, and bindViews runs the setup
 * steps in a fixed order. It ends with a three-second countdown that keeps the close button
 * inactive. A successful rewarded video sets hasShowedRewardedAd and dismisses. On dismissal,
 * behindDismissAction reads that flag and hasShowRate to pick the collect animation, the rate
 * dialog or an interstitial on the hosting UnityMatchGameActivity.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.animation.Animator;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.common.widget.listener.AnimatorEndAdapter;
import com.evlaza.minijoyad.AdLoader;
import com.evlaza.minijoyad.listener.AdLoadCallback;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.model.plugin_game.types.GameProgressRewardData;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.databinding.FragmentUnityRewardBinding;
import com.evlaza.unitygame.rewards.animation.RewardCollectPresenter;
import com.evlaza.unitygame.utils.AdTracker;
import com.evlaza.unitygame.utils.NumberFormatUtils;
import com.evlaza.unitygame.utils.RemoteConfigUtils;
import com.evlaza.unitygame.widget.ad.AdBannerCompat;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.evlaza.unitygame.widget.ad.AdLifecycleObserver;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;
import com.mopub.mobileads.MoPubView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@Route(path = "/plugin_float/unity_reward_fragment")
public class UnityRewardDialog extends BaseDialogFragment<UnityMatchGameViewModel, FragmentUnityRewardBinding> {
    /**
     * Required: setRewardContent, isRewardNone and showAd dereference it without a null check,
     * while behindDismissAction guards against null.
     */
    @Autowired(name = "reward_info", required = true)
    RewardInfo mRewardInfo;
    /**
     * Optional; null hides the progress strip and skips the rate-dialog check.
     */
    @Autowired(name = "game_progress_data")
    GameProgressRewardData mProgressRewardData;
    /**
     * Passed to the ad loaders and trackers as the placement source.
     */
    @Autowired(name = "source", required = true)
    String mSource;
    /**
     * Newbie mode swaps the title, turns the main button into a plain OK and suppresses the
     * interstitial after dismissal.
     */
    @Autowired(name = "is_newbie")
    boolean mIsNewbie;
    @Autowired(name = "is_miss")
    boolean mIsMiss;

    /**
     * Set once the rate dialog is requested, so the interstitial is not stacked on top of it.
     */
    private boolean hasShowRate;
    /**
     * Set only by a successful rewarded video; blocks the follow-up interstitial.
     */
    private boolean hasShowedRewardedAd;

    /**
     * Exists only when a MoPub banner was created, and is destroyed in unbindViews.
     */
    private AdBannerCompat mAdBannerCompat;

    /**
     * Follow-up popups run only after the base dismissal has finished, and not when the screen is
     * torn down with its state saved (the dialog comes back with it).
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!isStateSaved()) {
            behindDismissAction();
        }
    }

    @Override
    protected void bindViews(View view) {
        // Order matters: setButton runs after setBubble so a newbie's chance bubble is hidden even
        // when chances remain.
        firebaseStatisticImpression();

        initAd();

        setDialogContent();
        setRewardContent();
        setBubble();
        setButton();
        setLottie();
        setListener();

        setRewardProgress();

        delayShowClose();
    }

    /**
     * 弹窗消失后的操作
     */
    private void behindDismissAction() {
        if (getActivity() instanceof UnityMatchGameActivity) {
            // Collect animation mode 2 when any cash was won, otherwise 1.
            if (mRewardInfo != null && mRewardInfo.hasReward()) {
                new RewardCollectPresenter(getActivity()
                        , mRewardInfo.rewardCash() > 0 ? 2 : 1)
                        .show();
            }

            //显示评分弹窗
            if (!mIsMiss && mProgressRewardData != null && Arrays.asList(3, 6, 9).contains(mProgressRewardData.gameLevelIndex()) && !Preferences.getBoolean("has_show_rate_dialog", false)) {
                // Reached only after levels 3, 6 and 9 of a non-missed round while the
                // has_show_rate_dialog preference is false; the flag keeps the interstitial below
                // from also firing.
                hasShowRate = true;
                ((UnityMatchGameActivity) getActivity()).showRateDialog();
            }

            // An interstitial follows only when neither the rate dialog nor a rewarded video was
            // shown, the player is not a newbie and AdChanceCounter still allows it.
            if (!hasShowRate && !hasShowedRewardedAd && !mIsNewbie && AdChanceCounter.isAvailable()) {
                ((UnityMatchGameActivity) getActivity()).showInterstitial("interval_game_levels", null);
            }
        }
    }

    private void initAd() {
        // Style 0 tries a native MREC first, and a null view from the loader falls back to a
        // 250-high MoPub banner. Any other style goes straight to a 50-high banner.
        if (RemoteConfigUtils.getRewardDialogAdStyle() == 0) {//mrec
            AdLoader.getInstance().load(getContext(), (AdLoadCallback) view -> {
                if (view == null) {
                    initAdBanner(MoPubView.MoPubAdSize.HEIGHT_250);
                } else {
                    AdTracker.trackPlayMrecAd(mSource);
                    AdTracker.trackPlayMrecNativeAd(mSource);

                    // Size 2 for the native MREC; the container is cleared before the ad view is
                    // centred in it.
                    mDataBinding.adContainer.setBannerAdSize(2);
                    mDataBinding.adContainer.reset();
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    mDataBinding.adContainer.addView(view, params);
                }
            });
        } else {//banner
            mDataBinding.adContainer.setBannerAdSize(0);
            initAdBanner(MoPubView.MoPubAdSize.HEIGHT_50);
        }
    }

    private void initAdBanner(MoPubView.MoPubAdSize size) {
        // The banner needs an Activity; when detached, no banner is created and mAdBannerCompat
        // stays null.
        if (getActivity() != null) {
            mAdBannerCompat = new AdBannerCompat(getActivity());
            mAdBannerCompat.load(mDataBinding.adContainer, size, mSource);
        }
    }

    @Override
    public void firebaseStatisticImpression() {
        AnalyticsLogger.log("custom_dialog_impressions", getLogInfo());
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void unbindViews() {
        if (mAdBannerCompat != null) {
            mAdBannerCompat.destroy();
            mAdBannerCompat = null;
        }

        // Cancel and drop listeners so the end callback cannot touch the binding after the views
        // are gone.
        mDataBinding.lottie.cancelAnimation();
        mDataBinding.lottie.removeAllAnimatorListeners();
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        return App.getInstance().getViewModelFactory();
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return com.block.escape.golden.R.layout.fragment_unity_reward;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ScreenUtils.getScreenHeight();
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.slide_bottom_dialog_anim;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Outside taps and Back never close the dialog; it closes only through the close or main
        // buttons, or after a successful video.
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    private void setDialogContent() {
        // Region IN selects the India reward-box animation; every other region uses the US one.
        if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
            mDataBinding.rewardBoxLottie.setAnimation("lottie/in_reward_box.json");
        } else {
            mDataBinding.rewardBoxLottie.setAnimation("lottie/us_reward_box.json");
        }
        // Title precedence: newbie, then missed level, then no reward (which also shows the repeat
        // tip), then congratulations.
        if (mIsNewbie) {
            mDataBinding.title.setText(com.block.escape.golden.R.string.unity_newb_gift);
            mDataBinding.header.setImageResource(R.drawable.ic_unity_dialog_decor_box);
        } else if (mIsMiss) {
            mDataBinding.title.setText(com.block.escape.golden.R.string.text_miss);
            mDataBinding.header.setImageResource(R.drawable.ic_unity_dialog_decor_miss);
        } else if (isRewardNone()) {
            mDataBinding.title.setText(com.block.escape.golden.R.string.unity_reward_none);
            mDataBinding.header.setImageResource(R.drawable.ic_unity_dialog_decor_candy);
            mDataBinding.extraContent.setVisibility(View.VISIBLE);
            mDataBinding.extraContent.setText(com.block.escape.golden.R.string.unity_reward_repeat_tip);
        } else {
            mDataBinding.title.setText(com.block.escape.golden.R.string.text_congratulation);
            mDataBinding.header.setImageResource(R.drawable.ic_unity_dialog_decor_box);
        }
    }

    private void setRewardContent() {
        // Each amount row shows only for a positive amount, so a zero-reward result hides both
        // rows.
        if (mRewardInfo.rewardJoy() > 0) {
            mDataBinding.joyReward.setText(NumberFormatUtils.formatCompact(mRewardInfo.rewardJoy()));
            mDataBinding.joyReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.joyReward.setVisibility(View.GONE);
        }

        if (mRewardInfo.rewardCash() > 0) {
            mDataBinding.cashReward.setCompoundDrawablesRelativeWithIntrinsicBounds(TextUtils.equals(App.getInstance().getRegion(), "IN") ? R.drawable.ic_icon_cash_in_96_96 : R.drawable.ic_icon_cash_us_96_96, 0, 0, 0);
            mDataBinding.cashReward.setText(NumberFormatUtils.formatAmount(mRewardInfo.rewardCash()));
            mDataBinding.cashReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cashReward.setVisibility(View.GONE);
        }
    }

    private boolean isRewardNone() {
        return mRewardInfo.rewardJoy() == 0 && mRewardInfo.rewardCash() == 0;
    }

    private void setListener() {
        listenOnClick(mDataBinding.close, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            // During the countdown the close button shows a digit, so taps are ignored until
            // delayShowClose clears the text.
            if(TextUtils.isEmpty(mDataBinding.close.getText())) {
                safeDismiss();
            }
        });
        listenOnClick(mDataBinding.adReward, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            // The button reads OK only in newbie mode (set in setButton), where it simply
            // dismisses; otherwise it plays the video.
            if (TextUtils.equals(mDataBinding.adRewardButton.getText(), getString(com.block.escape.golden.R.string.text_ok))) {
                safeDismiss();
            } else {
                showAd();
            }
        });
    }

    private void delayShowClose() {
        mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);
        // Emits 0, 1, 2, 3 one second apart. The button shows 3, 2, 1, then on tick 3 briefly 0,
        // before the text is cleared and the close icon replaces the grey oval, about three
        // seconds after binding.
        addDisposable(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    mDataBinding.close.setText(String.valueOf(3L - time));
                    if (time == 3L) {
                        mDataBinding.close.setText(null);
                        mDataBinding.close.setBackgroundResource(R.drawable.ic_dialog_close);
                    }
                }, RxErrorConsumer.DEFAULT));
    }

    private void setBubble() {
        int remainingChances = AdChanceCounter.getRemainingChances();
        // With no chances left the bubble is hidden; otherwise it shows the count, e.g. 2
        // remaining fills the string with "2".
        if (remainingChances <= 0) {
            mDataBinding.remainTime.setVisibility(View.GONE);
        } else {
            mDataBinding.remainTime.setText(getString(com.block.escape.golden.R.string.unity_see_video_chance, String.valueOf(remainingChances)));
        }
    }

    private void setButton() {
        // Newbie gifts need no video, so the play icon, reward box and chance bubble are hidden
        // and the button becomes OK.
        if (mIsNewbie) {
            mDataBinding.startIcon.setVisibility(View.GONE);
            mDataBinding.adRewardButton.setText(com.block.escape.golden.R.string.text_ok);
            mDataBinding.rewardBoxLottie.setVisibility(View.GONE);
            mDataBinding.remainTime.setVisibility(View.GONE);
        } else {
            mDataBinding.rewardBoxLottie.setVisibility(View.VISIBLE);
            if (mRewardInfo.rewardCash() > 0 || mRewardInfo.rewardJoy() > 0) {
                // The button shows the currency symbol with a random amount in tenths, e.g.
                // randomInt returning 7 gives "0.7".
                mDataBinding.adRewardButton.setText(getString(com.block.escape.golden.R.string.treasure_box_approximate_amount,
                        App.getInstance().getCurrencySymbol(),
                        String.valueOf(RandomUtils.randomInt(5, 10) / 10.0f)));
            } else {
                mDataBinding.adRewardButton.setText(getString(com.block.escape.golden.R.string.treasure_box_approximate_amount,
                        App.getInstance().getCurrencySymbol(),
                        String.valueOf(RandomUtils.randomInt(5, 10) / 10.0f)));
            }
        }
    }

    private void setLottie() {
        if (mIsMiss || isRewardNone()) {
            mDataBinding.lottie.setVisibility(View.GONE);
            return;
        }
        mDataBinding.lottie.setVisibility(View.VISIBLE);
        // The animation plays once and hides itself at the end; unbindViews removes this listener.
        mDataBinding.lottie.addAnimatorListener(new AnimatorEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDataBinding.lottie.setVisibility(View.GONE);
            }
        });
        mDataBinding.lottie.playAnimation();
    }

    private void showAd() {
        // Video reward amount: 50 by default, the joy amount when it is between 1 and 20, and 20
        // for a miss or empty reward, which overrides the rest. E.g. joy 12 gives 12, joy 30 gives
        // 50, and joy 0 with cash 0 gives 20.
        int rewardAmount = 50;

        if (mRewardInfo.rewardJoy() <= 20 && mRewardInfo.rewardJoy() > 0) {
            rewardAmount = mRewardInfo.rewardJoy();
        }

        if (mIsMiss || isRewardNone()) {
            rewardAmount = 20;
        }

        AnalyticsLogger.log("custom_dialog_video_button_click", getLogInfo());

        // Missed or empty rounds use the level-fail placement and all others use receive_gold;
        // only the hosting match activity can play the video.
        if (getActivity() instanceof UnityMatchGameActivity) {
            ((UnityMatchGameActivity) getActivity()).showRewardVideoAd(
                    mIsMiss || isRewardNone() ? "level_challenge_game_fail" : "receive_gold",
                    "unity_reward_dialog_video_button", rewardAmount,
                    info -> {
                        // On error nothing happens and the dialog stays open. On success the flag
                        // is set before safeDismiss, so behindDismissAction skips the
                        // interstitial, and one ad chance is consumed.
                        if (!info.isError()) {
                            hasShowedRewardedAd = true;
                            AdLifecycleObserver.rewardConsumer().accept(info);

                            AdChanceCounter.consume();

                            safeDismiss();
                        }
                    });
        }
    }

    private String getLogInfo() {
        // Miss takes precedence over reward-none, giving one of three analytics labels shared by
        // the impression and video-click events.
        if (mIsMiss) {
            return "Golden Block Escape_reward_dialog" + "_miss";
        } else {
            return isRewardNone() ?
                    "Golden Block Escape_reward_dialog" + "_reward_none"
                    : "Golden Block Escape_reward_dialog" + "_reward_success";
        }
    }

    private void setRewardProgress() {
        List<GameLevelReward> levelRewards;

        // game_progress_data is optional: without it there is no progress to show.
        if (mProgressRewardData == null) {
            mDataBinding.gameRewardView.setVisibility(View.GONE);
            return;
        }
        // Five rewards are shown at a time, aligned to blocks of four levels.
        int gameLevelRewardSize = mProgressRewardData.gameLevelRewards().size();

        // Requires the reward list to be non-null.
        if (mProgressRewardData.gameLevelIndex() >= 0 && mProgressRewardData.gameLevelIndex() <= 3) {
            // Levels 0 to 3 show the first five rewards, or fewer if the list is shorter.
            levelRewards = mProgressRewardData.gameLevelRewards().subList(0, Math.min(5, gameLevelRewardSize));
        } else {
            if (mProgressRewardData.gameLevelIndex() % 4 == 0) {
                // A multiple of four ends its window: index 8 gives endIndex 9 and rewards 4 to 8,
                // so the current level is last. subList needs endIndex to be at most the list
                // size.
                int endIndex = (mProgressRewardData.gameLevelIndex() / 4) * 4 + 1;
                levelRewards = mProgressRewardData.gameLevelRewards().subList(endIndex - 5, endIndex);
            } else {
                // Other levels start their window at the block head: index 6 gives headIndex 4 and
                // rewards 4 to 8. If the list is too short, the last five are used, or the whole
                // list when it has fewer than five.
                int headIndex = (mProgressRewardData.gameLevelIndex() / 4) * 4;
                if (headIndex + 5 <= gameLevelRewardSize) {
                    levelRewards = mProgressRewardData.gameLevelRewards().subList(headIndex, headIndex + 5);
                } else {
                    if (gameLevelRewardSize - 5 >= 0) {
                        levelRewards = mProgressRewardData.gameLevelRewards().subList(gameLevelRewardSize - 5, gameLevelRewardSize);
                    } else {
                        levelRewards = mProgressRewardData.gameLevelRewards().subList(0, gameLevelRewardSize);
                    }
                }
            }
        }

        // The strip is styled differently for a miss or an empty reward.
        mDataBinding.gameRewardView.setMissOrRewardNone(mIsMiss || isRewardNone());

        Timber.d("level progress size is %s,level index is %s,level rewards is %s", levelRewards.size(), mProgressRewardData.gameLevelIndex(), levelRewards);
        mDataBinding.gameRewardView.update(levelRewards, mProgressRewardData.gameLevelIndex());
    }
}
