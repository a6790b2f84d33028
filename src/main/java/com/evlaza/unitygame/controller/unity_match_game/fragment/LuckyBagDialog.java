/*
 * Shows a full-screen lucky-bag dialog that back and outside touches cannot cancel. Close
 * dismisses it. Open plays a rewarded video through UnityMatchGameActivity and, on success, runs
 * the caller's OpenAction before dismissing. The caller must call setOpenAction for success to do
 * anything beyond closing.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.helper.rx.OpenAction;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.databinding.DialogLuckyBagBinding;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.evlaza.unitygame.widget.ad.AdLifecycleObserver;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

@Route(path = "/main/lucky_bag_dialog")
public class LuckyBagDialog extends BaseDialogFragment<NoViewModel, DialogLuckyBagBinding> {
  /**
   * Supplied by the caller. If it is null, a successful ad only closes the dialog.
   */
  private OpenAction mOpenAction;

  @Override
  protected int getLayoutRes() {
    return R.layout.dialog_lucky_bag;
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
    adaptViewByRegion();
    listenOnClick(mDataBinding.close, v -> safeDismiss());
    // The analytics label is lucky_bag, while the ad placement is lucky_bag_open.
    listenOnClick(mDataBinding.open, v -> showAd());

    showAdBubble();
  }

  private void adaptViewByRegion() {
    // 根据地区展示Lottie动画
    if (TextUtils.equals(App.getInstance().getRegion(), "IN")) {
      mDataBinding.lottiePlus.setAnimation("lottie/in_lucky_bag_large.json");
    } else {
      mDataBinding.lottiePlus.setAnimation("lottie/us_lucky_bag_large.json");
    }
  }

  @Override
  protected void unbindViews() {
    // Drops the caller's action on unbind, so a later ad callback finds null and only dismisses.
    mOpenAction = null;
  }

  @SuppressLint("StringFormatMatches")
  private void showAdBubble() {
    // Shares the unity quota with the unity gift bag. A count of 0 or less hides the bubble;
    // otherwise the count fills the open hint.
    int count = AdChanceCounter.getUnityRemainingChances();
    if (count <= 0) {
      mDataBinding.adLeft.setVisibility(View.GONE);
    } else {
      mDataBinding.adLeft.setVisibility(View.VISIBLE);
      mDataBinding.adLeft.setText(getString(R.string.plugin_game_gift_bag_open_hint, count));
    }
  }

  private void showAd() {
    if (getActivity() instanceof UnityMatchGameActivity) {
      AnalyticsLogger.logEvent("custom_dialog_video_button_click", "lucky_bag");
      ((UnityMatchGameActivity) getActivity()).showRewardVideoAd(
          "extra_game_chances",
          "lucky_bag_open",
          adRewardInfo -> {
            // Errors go to the shared ad error consumer and leave the dialog open. Success runs
            // the action first, then dismisses.
            if (adRewardInfo.isError()) {
              AdLifecycleObserver.errorConsumer().accept(adRewardInfo);
            } else {
              // 执行打开的动作
              if (mOpenAction != null) {
                mOpenAction.call();
              }
              safeDismiss();
            }
          });
    }
  }

  @Override
  protected void firebaseStatisticImpression() {
    AnalyticsLogger.logEvent("custom_dialog_impressions", "lucky_bag");
  }

  public void setOpenAction(OpenAction openAction) {
    mOpenAction = openAction;
  }
}
