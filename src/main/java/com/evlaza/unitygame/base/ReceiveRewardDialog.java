/*
 * Shows a reward-collection dialog whose content comes from routing arguments. It displays the joy
 * and/or cash amounts, loads an ad slot only in portrait, and shows a 3-second countdown before
 * the close button can be used. Clicking the ad-reward button reports the reward amount to a
 * caller-supplied ResultAction, while closing reports -1. The fields read from the route must be
 * filled before bindViews runs. On dismiss, a collect animation plays for the main reward type
 * unless the arguments hide it, and unbindViews releases the banner and drops the callback.
 */
package com.evlaza.unitygame.base;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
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
import com.evlaza.common.utils.action.ResultAction;
import com.evlaza.common.utils.display.DisplayUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.widget.listener.AnimatorEndAdapter;
import com.evlaza.minijoyad.MrecAdManager;
import com.evlaza.minijoyad.listener.AdViewCallback;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.databinding.DialogReceiveRewardBinding;
import com.evlaza.unitygame.rewards.animation.RewardCollectPresenter;
import com.evlaza.unitygame.utils.AdTracker;
import com.evlaza.unitygame.utils.NumberFormatUtils;
import com.evlaza.unitygame.utils.RemoteConfigUtils;
import com.evlaza.unitygame.widget.ad.AdBannerCompat;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;
import com.mopub.mobileads.MoPubView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 领取奖励对话框
 */
@Route(path = "/receive_reward/dialog")
public class ReceiveRewardDialog extends BaseDialogFragment<NoViewModel, DialogReceiveRewardBinding> {

    /**
     * Required route argument; bindViews, both click handlers and getAdRewardJoyAmount dereference
     * it directly.
     */
    @SuppressWarnings("WeakerAccess")
    @Autowired(name = "reward_info", required = true)
    RewardInfo mRewardInfo;

    @SuppressWarnings("WeakerAccess")
    @Autowired(name = "title")
    String mTitle;

    /**
     * When true, behindDismissAction skips the collect animation after the dialog closes.
     */
    @Autowired(name = "collect_animator_hide")
    boolean mCollectAnimatorHide;

    /**
     * An empty or missing value makes setRewardButton show a random approximate-amount label
     * instead.
     */
    @Autowired(name = "ad_reward_button")
    String mAdRewardButton;

    @Autowired(name = "extra_content")
    String mExtraContent;

    @Autowired(name = "source", required = true)
    String mSource;

    /**
     * 0 means no override, so the header keeps the image from the layout.
     */
    @Autowired(name = "header_image_res")
    int mHeaderImageRes;

    private AdBannerCompat mAdBannerCompat;
    /**
     * 0 = no reward shown, 1 = joy, 2 = cash. Cash is checked after joy, so when both amounts are
     * positive the value ends as 2.
     */
    private int mMainRewardType;
    /**
     * Set only through setAdObtainAction, not from arguments. It receives the points or joy amount
     * on an ad click and -1 on a user close, and it is cleared in unbindViews.
     */
    private ResultAction<Integer> mObtainAction;

    @Override
    protected int getLayoutRes() {
        return com.block.escape.golden.R.layout.dialog_receive_reward;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return DisplayUtils.getDialogHeight();
    }

    @Override
    protected void bindViews(View rootView) {
        // Only portrait loads an ad; in landscape the container is hidden and no banner is
        // created, so releaseAdBanner later finds nothing to destroy.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏的时候，展示广告
            initAd();
        } else {
            mDataBinding.adContainer.setVisibility(View.GONE);
        }

        // Region "IN" selects the in_ animation asset; any other region, including null, falls
        // back to the us_ asset.
        if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
            mDataBinding.rewardBoxLottie.setAnimation("lottie/in_reward_box.json");
        } else {
            mDataBinding.rewardBoxLottie.setAnimation("lottie/us_reward_box.json");
        }

        if (!TextUtils.isEmpty(mTitle)) {
            mDataBinding.title.setText(mTitle);
        }

        // Example: rewardJoy 200 and rewardCash 0 show only the joy text and set type 1. If
        // rewardCash is also positive, the next block shows cash too and overrides the type to 2.
        if (mRewardInfo.rewardJoy() > 0) {
            mMainRewardType = 1;
            mDataBinding.joyReward.setText(NumberFormatUtils.formatCompact(mRewardInfo.rewardJoy()));
            mDataBinding.joyReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.joyReward.setVisibility(View.GONE);
        }

        if (mRewardInfo.rewardCash() > 0) {
            mMainRewardType = 2;
            // The cash icon follows the same region rule as the box animation.
            mDataBinding.cashReward.setCompoundDrawablesRelativeWithIntrinsicBounds(TextUtils.equals(App.getInstance().getRegion(), "IN") ? R.drawable.ic_icon_cash_in_96_96 : R.drawable.ic_icon_cash_us_96_96, 0, 0, 0);
            mDataBinding.cashReward.setText(NumberFormatUtils.formatAmount(mRewardInfo.rewardCash()));
            mDataBinding.cashReward.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cashReward.setVisibility(View.GONE);
        }

        // Visibility is only switched on here; an empty value leaves the view as the layout
        // defines it.
        if (!TextUtils.isEmpty(mExtraContent)) {
            mDataBinding.extraContent.setVisibility(View.VISIBLE);
            mDataBinding.extraContent.setText(mExtraContent);
        }

        if (mHeaderImageRes != 0) {
            mDataBinding.header.setImageResource(mHeaderImageRes);
        }

        setRewardButton();

        showAdBubble();

        // Points take precedence when positive; otherwise the joy amount from getAdRewardJoyAmount
        // is reported. An ad chance is consumed only when a callback is registered, but the dialog
        // dismisses either way.
        listenOnClick(mDataBinding.adReward, v -> {
            AnalyticsLogger.logEvent("custom_dialog_video_button_click", mSource);
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            if (mObtainAction != null) {
                if (mRewardInfo.rewardPoints() > 0) {
                    mObtainAction.onResult(mRewardInfo.rewardPoints());
                } else {
                    mObtainAction.onResult(getAdRewardJoyAmount());
                }
                AdChanceCounter.consume();
            }
            safeDismiss();
        });

        // Taps are ignored while the countdown text is showing; the close works only once
        // delayShowClose has cleared the text.
        listenOnClick(mDataBinding.close, v -> {
            SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
            if (TextUtils.isEmpty(mDataBinding.close.getText())) {
                if (mObtainAction != null) {
                    //Closed by the user, no reward obtained
                    mObtainAction.onResult(-1);
                }
                safeDismiss();
            }
        });

        delayShowClose();

        // Hides the one-shot lottie view once its animation finishes, so the finished frame does
        // not stay on screen.
        mDataBinding.lottie.addAnimatorListener(new AnimatorEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDataBinding.lottie.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void firebaseStatisticImpression() {
        AnalyticsLogger.logEvent("custom_dialog_impressions", mSource);
    }

    /**
     * 倒计时结束后展示关闭按钮
     */
    private void delayShowClose() {
        // interval(0, 1s).take(4) emits ticks 0 to 3 at 0, 1, 2 and 3 seconds, giving the texts
        // "3", "2", "1" and then "0". On tick 3 the text is replaced with null and the grey oval
        // becomes the close icon. That empty text is what the close click handler checks for.
        mDataBinding.close.setBackgroundResource(R.drawable.bg_oval_grey);
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    mDataBinding.close.setText(String.valueOf(3 - tick));
                    if (tick == 3) {
                        mDataBinding.close.setText(null);
                        mDataBinding.close.setBackgroundResource(R.drawable.ic_dialog_close);
                    }
                }, RxErrorConsumer.DEFAULT));
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // Outside taps and the back key never cancel this dialog, so it closes only through its
        // own buttons.
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismiss handling, so the collect animation starts once the dialog is
        // closing.
        behindDismissAction();
    }

    /**
     * 对话框消失后的动作
     */
    private void behindDismissAction() {
        //交给引导器去处理后续动画
        if (!mCollectAnimatorHide && getActivity() != null && mMainRewardType != 0) {
            // Runs only when the animation is not hidden, the fragment is still attached to an
            // activity, and bindViews recorded a positive joy or cash reward.
            new RewardCollectPresenter(getActivity(), mMainRewardType).show();
        }
    }

    /**
     * 设置点击广告按钮的回调
     */
    public void setAdObtainAction(ResultAction<Integer> obtainAction) {
        // Must be called by the opener. Without it, an ad click just dismisses and consumes no
        // chance, and a close reports nothing.
        mObtainAction = obtainAction;
    }

    @Override
    protected void unbindViews() {
        // Destroys the banner and clears the lottie listeners, the callback and the container
        // views, so nothing created in bindViews outlives the view binding.
        releaseAdBanner();
        mDataBinding.lottie.removeAllAnimatorListeners();
        mObtainAction = null;
        mDataBinding.adContainer.removeAllViews();
    }

    /**
     * 设置广告奖励按钮的文案
     */
    @SuppressLint("StringFormatMatches")
    private void setRewardButton() {
        // Example: a random int of 7 is divided by 10.0f to give "0.7", which is formatted with
        // the currency symbol into the approximate-amount string.
        if (TextUtils.isEmpty(mAdRewardButton)) {
            mDataBinding.adRewardButton.setText(getString(com.block.escape.golden.R.string.treasure_box_approximate_amount,
                    App.getInstance().getCurrencySymbol(), String.valueOf(RandomUtils.randomInt(5, 10) / 10.0f)));
        } else {
            mDataBinding.adRewardButton.setText(mAdRewardButton);
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showAdBubble() {
        // A count of zero or below hides the remaining-chances bubble; otherwise the count fills
        // the hint text.
        int remainingChances = AdChanceCounter.getRemainingChances();
        if (remainingChances <= 0) {
            mDataBinding.adLeft.setVisibility(View.GONE);
        } else {
            mDataBinding.adLeft.setVisibility(View.VISIBLE);
            mDataBinding.adLeft.setText(getString(com.block.escape.golden.R.string.plugin_game_gift_bag_open_hint, remainingChances));
        }
    }

    /**
     * 获取看广告后应该获得的joy
     */
    private int getAdRewardJoyAmount() {
        // Example: joy 200 with cash 0 gives 200; joy 200 with cash 5, or joy 0, gives the fixed
        // 50.
        return mRewardInfo.rewardCash() <= 0 && mRewardInfo.rewardJoy() > 0 ? mRewardInfo.rewardJoy() : 50;
    }

    private void initAd() {
        // Style 0 tries an MREC view first and falls back to a 250-high banner when the callback
        // delivers null. Any other style goes straight to a 50-high banner.
        if (RemoteConfigUtils.getRewardDialogAdStyle() == 0) {
            MrecAdManager.getInstance().load(getContext(), (AdViewCallback) view -> {
                if (view == null) {
                    initAdBanner(MoPubView.MoPubAdSize.HEIGHT_250);
                } else {
                    AdTracker.trackPlayMrecAd(mSource);
                    AdTracker.trackPlayMrecNativeAd(mSource);
                    mDataBinding.adContainer.setBannerAdSize(2);
                    mDataBinding.adContainer.loadAd();
                    // The delivered MREC view fills the container and is centred in it.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    mDataBinding.adContainer.addView(view, params);
                }
            });
        } else {
            // mopub 50 类型
            mDataBinding.adContainer.setBannerAdSize(0);
            initAdBanner(MoPubView.MoPubAdSize.HEIGHT_50);
        }
    }

    private void initAdBanner(MoPubView.MoPubAdSize adSize) {
        // Without an attached activity no banner is created, so the ad slot stays empty.
        if (getActivity() != null) {
            mAdBannerCompat = new AdBannerCompat(getActivity());
            mAdBannerCompat.loadBanner(mDataBinding.adContainer, adSize, mSource);
        }
    }

    private void releaseAdBanner() {
        // The null check lets this run when no banner was ever created, and clearing the reference
        // prevents a second destroy.
        if (mAdBannerCompat != null) {
            mAdBannerCompat.destroy();
            mAdBannerCompat = null;
        }
    }
}
