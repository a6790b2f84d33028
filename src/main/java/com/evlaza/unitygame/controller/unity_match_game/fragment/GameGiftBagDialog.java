/*
 * Runs a full-screen gift-bag dialog whose behavior branches on the injected type and game level.
 * bindViews starts a three-second countdown on the close button, wires close and open, and shows
 * the remaining ad-chance bubble. Open plays a rewarded video through UnityMatchGameActivity; on
 * success the dialog either records the claim at once or first fetches a screen reward from the
 * view model. mIsDirectClose and mAdScreenReward are set before dismissing, and onDismiss reads
 * them to choose a follow-up: upload the level, grant the newbie reward, show the reward dialog,
 * or possibly an interstitial.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ishumei.smantifraud.SmAntiFraud;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.model.R;
import com.evlaza.model.ad.types.AdScreenReward;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.databinding.FragmentGameGiftBagBinding;
import com.evlaza.unitygame.utils.DateCheckUtils;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 游戏礼包的领取奖励dialog
 *
 */

@Route(path = "/plugin_float/game_gift_bag_fragment")
public class GameGiftBagDialog extends BaseDialogFragment<UnityMatchGameViewModel, FragmentGameGiftBagBinding> {

  // 游戏闯关礼包
  public static final String UNITY_GIFT_BAG = "unity_gift_bag";
  // 启动页礼包
  public static final String SPLASH_GIFT_BAG = "splash_gift_bag";
  // 游戏特殊任务礼包
  public static final String GAME_SPECIAL_TASK_BAG = "game_special_task_bag";

  // 任务或者礼包的类型 UNITY_GIFT_BAG 是闯关礼包 SPLASH_GIFT_BAG 是启动页礼包 GAME_SPECIAL_TASK_BAG 是任务礼包
  @Autowired
  String type;

  /**
   * Set only when the close button is used after the countdown. Any dismissal through open leaves
   * it false, and the follow-up treats that as a claim.
   */
  private boolean mIsDirectClose;

  // 闯关的关卡数
  @Autowired(name = "game_level")
  int mGameLevel;

  /**
   * Filled only after the view model returns a screen reward for non-unity types. It stays null
   * for unity gifts, on a direct close and when that request fails.
   */
  private AdScreenReward mAdScreenReward;

  @Override
  protected boolean needToInject() {
    // Requests the base class's injection step; type and mGameLevel are @Autowired fields filled
    // from the arguments.
    return true;
  }

  @Override
  protected int getLayoutRes() {
    return com.block.escape.golden.R.layout.fragment_game_gift_bag;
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
  protected boolean isCanceledOnBackPressed() {
    return false;
  }

  @Override
  protected boolean isCanceledOnTouchOutside() {
    return false;
  }

  @Override
  protected void bindViews(View view) {
    // 显示的时候，统计该场景的显示
    firebaseStatisticImpression();
    // 根据地区调整页面资源
    adaptViewByRegion();

    // 3秒后显示关闭按钮
    delayShowClose();

    // 统计接口调用，反欺诈检测
    listenOnClick(mDataBinding.close, v -> {
      // 统计接口调用
      SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
      // 倒计时未结束时不能关闭
      if (!TextUtils.isEmpty(mDataBinding.close.getText())) {
        // The countdown writes digits here and clears the text to null at the end, so a non-empty
        // text means the three seconds are not yet over.
        return;
      }
      mIsDirectClose = true;
      safeDismiss();
    });

    // 点击之后，展示奖励视频广告
    listenOnClick(mDataBinding.open, v -> {
      // 统计接口调用
      SmAntiFraud.track("onClick", String.valueOf(v.getId()), null);
      if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
        // A level of -1 marks the newbie reward: no ad is shown and the dialog closes at once.
        // mIsDirectClose stays false, so the follow-up calls getNewbieReward.
        if (mGameLevel != -1) {
          showRewardAd();
        } else {
          // 如果该次奖励是新手奖励, 直接关闭弹窗
          safeDismiss();
        }
      } else {
        showRewardAd();
      }
    });

    // 展示广告次数
    if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
      if (mGameLevel != -1) {
        showAdBubble();
      } else {
        // The newbie reward has no ad, so the chance bubble and the button's drawable are removed.
        mDataBinding.openLeft.setVisibility(View.GONE);
        mDataBinding.open.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
    } else {
      showAdBubble();
    }

  }

  /**
   * 根据地区调整页面资源
   */
  private void adaptViewByRegion() {
    // 根据地区展示Lottie动画
    if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
      mDataBinding.lottiePlus.setAnimation("lottie/in_game_reward_package.json");
    } else {
      mDataBinding.lottiePlus.setAnimation("lottie/us_game_reward_package.json");
    }
  }

  @Override
  protected void unbindViews() {

  }

  /**
   * 3秒后显示关闭按钮
   */
  private void delayShowClose() {
    // Emits ticks 0 to 3 at 0, 1, 2 and 3 seconds, showing 3, 2 and 1. At tick 3 the text is
    // cleared to null, which unlocks the close click and shows the close icon.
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

  /**
   * 礼包奖弹窗被关闭后的动作
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    // Runs on every dismissal, including safeDismiss after a reward, but not when the screen is torn
    // down with its state saved (the dialog comes back with it). The follow-up therefore depends on
    // mIsDirectClose and mAdScreenReward being set before dismissing.
    super.onDismiss(dialog);
    if (!isStateSaved()) {
      behindDismissAction();
    }
  }

  /**
   * 礼包展示弹窗被关闭之后的奖励领取弹窗逻辑
   */
  private void behindDismissAction() {
    // Every follow-up calls into UnityMatchGameActivity, so nothing happens under any other
    // activity.
    if (getActivity() instanceof UnityMatchGameActivity) {
      if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
        handleTypeUnityGift();
      } else if (TextUtils.equals(type, SPLASH_GIFT_BAG)) {
        // 对应的领取弹窗
        if (!mIsDirectClose && mAdScreenReward != null) {
          ((UnityMatchGameActivity) getActivity()).showScreenRewardDialog(mAdScreenReward);
        } else {
          // 启动页礼包被直接关闭或没有奖励
          if (!DateCheckUtils.isSameDay("reset_close_splash_dialog")) {
            // On the first pass of a new day, the reset time is refreshed and
            // close_splash_dialog_count returns to 0 before AdChanceCounter decides on the
            // interstitial.
            DateCheckUtils.saveCurrentTime("reset_close_splash_dialog");
            Preferences.putLong("close_splash_dialog_count", 0L);
          }
          if (AdChanceCounter.canShowSplashInterstitial()) {
            ((UnityMatchGameActivity) getActivity()).showInterstitial("web_play_interstitial",
                null);
          }
        }
      } else {
        // Non-unity, non-splash types stamp today under game_task_duration_arrive on every
        // dismissal, claimed or not.
        DateCheckUtils.saveCurrentDay("game_task_duration_arrive");
        if (!mIsDirectClose && mAdScreenReward != null) {
          ((UnityMatchGameActivity) getActivity()).showScreenRewardDialog(mAdScreenReward);
        }
      }
    }
  }

  /**
   * 领取关卡完成的奖励
   */
  private void handleTypeUnityGift() {
    // 奖励广告
    if (!mIsDirectClose) {
      // After a rewarded video, a positive level is uploaded and -1 fetches the newbie reward. A
      // level of 0 or below -1 does nothing.
      if (mGameLevel > 0) {
        // 等级大于零，才是正经的通关之后上传
        ((UnityMatchGameActivity) getActivity()).uploadGameLevel(mGameLevel);
      } else if (mGameLevel == -1) {
        ((UnityMatchGameActivity) getActivity()).getNewbieReward();
      }
    } else {
      // 插屏广告
      if (!DateCheckUtils.isSameDay("reset_close_earn_dialog")) {
        // The same daily reset as the splash branch, using the earn keys.
        DateCheckUtils.saveCurrentTime("reset_close_earn_dialog");
        Preferences.putLong("close_earn_dialog_count", 0L);
      }
      if (AdChanceCounter.canShowEarnInterstitial()) {
        ((UnityMatchGameActivity) getActivity()).showInterstitial("web_play_interstitial",
            null);
      }
    }
  }

  @SuppressLint("StringFormatMatches")
  private void showAdBubble() {
    int count;
    if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
      // Unity gift bags read the unity quota; splash and every other type share the splash quota.
      // A count of 0 or less hides the bubble.
      count = AdChanceCounter.getUnityRemainingChances();
    } else {
      count = AdChanceCounter.getSplashRemainingChances();
    }
    if (count <= 0) {
      mDataBinding.openLeft.setVisibility(View.GONE);
    } else {
      mDataBinding.openLeft.setVisibility(View.VISIBLE);
      if (getActivity() instanceof UnityMatchGameActivity) {
        mDataBinding.openLeft.setText(
            getActivity().getString(com.block.escape.golden.R.string.plugin_game_gift_bag_open_hint, count));
      }
    }
  }

  /**
   * 展示奖励广告
   */
  private void showRewardAd() {
    if (getActivity() instanceof UnityMatchGameActivity) {
      String adType;
      if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
        // The ad placement also serves as the analytics label. Any type that is neither unity nor
        // splash is reported under the special-task constant.
        adType = "unity_treasure_box";
      } else if (TextUtils.equals(type, SPLASH_GIFT_BAG)) {
        adType = "splash_treasure_box";
      } else {
        adType = GAME_SPECIAL_TASK_BAG;
      }

      AnalyticsLogger.logEvent("custom_dialog_video_button_click", adType);
      ((UnityMatchGameActivity) getActivity()).showRewardVideoAd("extra_game_chances",
          adType,
          adRewardInfo -> {
            // A failed ad is ignored, so the dialog stays open and open can be tapped again.
            if (!adRewardInfo.isError()) {
              showAdSuccess();
            }
          });

    }
  }

  private void showAdSuccess() {
    if (TextUtils.equals(type, UNITY_GIFT_BAG)) {
      // Dismisses with mIsDirectClose still false, so the follow-up uploads the level.
      AdChanceCounter.onUnityRewardClaimed();
      safeDismiss();
    } else {
      // Disabled while the request runs so a second tap cannot start another request, and
      // re-enabled on error so the user can retry.
      mDataBinding.open.setEnabled(false);
      addDisposable(mViewModel.adScreenReward()
          .subscribe(adScreenReward -> {
            AdChanceCounter.onSplashRewardClaimed();
            // Stored before safeDismiss because onDismiss reads it to show the reward dialog. The
            // splash claim is also recorded for special-task types.
            mAdScreenReward = adScreenReward;
            safeDismiss();
          }, throwable -> {
            RxErrorConsumer.DEFAULT.accept(throwable);
            mDataBinding.open.setEnabled(true);
          }));
    }
  }

  @Override
  protected void bindViewModel() {
    super.bindViewModel();
    mDataBinding.setViewmodel(mViewModel);
  }

  @Override
  protected ViewModelFactory getViewModelFactory() {
    return App.getInstance().getViewModelFactory();
  }

  @Override
  public void firebaseStatisticImpression() {
    // Logs unity_treasure_box for every type. bindViews calls this each time the views are bound.
    AnalyticsLogger.logEvent("custom_dialog_impressions", "unity_treasure_box");
  }
}
