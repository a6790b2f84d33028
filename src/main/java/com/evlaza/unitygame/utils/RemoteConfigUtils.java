/*
 * Reads Firebase Remote Config values that control dialogs, ad frequency and progress settings.
 * fetchRemoteConfig applies the fetch interval and the XML defaults and starts an asynchronous
 * fetch-and-activate. Each getter reads one key, using a key with a _debug suffix in debug builds,
 * and returns a hard-coded value if the read throws. Until activation completes, getters see the
 * XML defaults, or Firebase's 0 for a key with no default.
 */
package com.evlaza.unitygame.utils;

import com.block.escape.golden.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.evlaza.unitygame.app.di.AppBuildConfig;

import timber.log.Timber;

public final class RemoteConfigUtils {

  public static long getCloseSplashDialog() {
    long closeSplashDialog;
    try {
      closeSplashDialog = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_close_splash_dialog_debug" : "remote_close_splash_dialog");
    } catch (Exception e) {
      e.printStackTrace();
      // A thrown read yields 1 here, while a key missing from both the remote values and the
      // defaults yields Firebase's 0, so the two failure paths differ.
      closeSplashDialog = 1L;
    }
    return closeSplashDialog;
  }

  public static long getQuitWdOrSpinAmount() {
    long quitWdOrSpinAmount;
    try {
      quitWdOrSpinAmount = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_quit_wd_or_spin_amount_debug" : "remote_quit_wd_or_spin_amount");
    } catch (Exception e) {
      e.printStackTrace();
      // The fallback is 0, the same value Firebase returns for an absent key.
      quitWdOrSpinAmount = 0;
    }
    return quitWdOrSpinAmount;
  }

  public static long getCloseEarnDialog() {
    long closeEarnDialog;
    try {
      closeEarnDialog = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_close_earn_dialog_debug" : "remote_close_earn_dialog");
    } catch (Exception e) {
      e.printStackTrace();
      closeEarnDialog = 0;
    }
    return closeEarnDialog;
  }

  public static long getEarnDialogSplashTime() {
    long splashTime;
    try {
      splashTime = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_earn_dialog_splash_time_debug" : "remote_earn_dialog_splash_time");
    } catch (Exception e) {
      e.printStackTrace();
      splashTime = 0;
    }
    return splashTime;
  }

  public static int getPluginGameInterstitialEscape() {
    long interstitialEscape;
    try {
      interstitialEscape = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_plugin_game_interstitial_escape_debug"
              : "remote_plugin_game_interstitial_escape");
    } catch (Exception e) {
      e.printStackTrace();
      // When the read fails, the fallback is 5. The cast on return truncates any remote value
      // outside int range.
      interstitialEscape = 5;
    }
    return (int) interstitialEscape;
  }

  public static int getLuckyBagMaxProgress() {
    long maxProgress;
    try {
      maxProgress = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_lucky_bag_max_progress_debug" : "remote_lucky_bag_max_progress");
    } catch (Exception e) {
      e.printStackTrace();
      // When the read fails, the fallback is 40, and the value is narrowed to int on return.
      maxProgress = 40L;
    }
    return (int) maxProgress;
  }

  public static long getSlotInterstitialAd() {
    long slotInterstitialAd;
    try {
      slotInterstitialAd = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_slot_interstitial_ad_debug" : "remote_slot_interstitial_ad");
    } catch (Exception e) {
      e.printStackTrace();
      // When the read fails, the fallback is 5, returned as a long.
      slotInterstitialAd = 5;
    }
    return slotInterstitialAd;
  }

  public static int getRewardDialogAdStyle() {
    long adStyle;
    try {
      adStyle = FirebaseRemoteConfig.getInstance().getLong(
          AppBuildConfig.DEBUG ? "remote_reward_dialog_ad_style_debug" : "remote_reward_dialog_ad_style");
    } catch (Exception e) {
      e.printStackTrace();
      // When the read fails, the fallback is style 0.
      adStyle = 0L;
    }
    return (int) adStyle;
  }

  public static void fetchRemoteConfig() {
    try {
      FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
      FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
          .setMinimumFetchIntervalInSeconds(AppBuildConfig.DEBUG ? 0 : 3600)
          .build();
      // 参数
      firebaseRemoteConfig.setConfigSettings(configSettings);
      // 默认配置
      firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
      // fetch远程参数
      firebaseRemoteConfig.fetchAndActivate()
          .addOnCompleteListener(task -> {
            // The listener only logs. A successful result of true means newly fetched values were
            // activated, and no caller is notified either way.
            if (task.isSuccessful()) {
              Timber.d("Remote Config params updated: %s", task.getResult());
            } else {
              Timber.e("Remote Config Fetch Failed");
            }
          });
    } catch (Exception e) {
      // A setup failure is printed and swallowed, so getters keep returning whatever values were
      // already active, or their fallbacks.
      e.printStackTrace();
    }
  }
}
