package com.evlaza.unitygame.widget.ad;

import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.utils.DateCheckUtils;
import com.evlaza.unitygame.utils.RemoteConfigUtils;

/**
 * The user's origin and the daily reward-video chances and interstitial gates, kept in
 * Preferences. Each chance count starts again on a new day.
 */
public final class AdChanceCounter {
    private static final String KEY_BRANCH_ORIGIN = "branch_origin";
    private static final String KEY_REWARD = "reward_ad_chances";
    private static final String KEY_UNITY = "unity_gift_bag_chances";
    private static final String KEY_SPLASH = "splash_gift_bag_chances";
    private static final int DAILY_CHANCES = 10;

    public static boolean hasBranchOrigin() {
        return Preferences.contains(KEY_BRANCH_ORIGIN);
    }

    /**
     * True for a user who came through a Branch link or an ad partner ("lucky" origin).
     */
    public static void setBranchOrigin(boolean lucky) {
        Preferences.putBoolean(KEY_BRANCH_ORIGIN, lucky);
    }

    public static boolean hasLuckyPlayChance() {
        return Preferences.getBoolean(KEY_BRANCH_ORIGIN, false);
    }

    /**
     * The callers zero the close counts once a day; the remote values cap the interstitials per day.
     */
    public static boolean canShowSplashInterstitial() {
        return countUnder("close_splash_dialog_count", RemoteConfigUtils.getCloseSplashDialog());
    }

    public static boolean canShowEarnInterstitial() {
        return countUnder("close_earn_dialog_count", RemoteConfigUtils.getCloseEarnDialog());
    }

    public static int getRemainingChances() {
        return remaining(KEY_REWARD);
    }

    public static int getUnityRemainingChances() {
        return remaining(KEY_UNITY);
    }

    public static int getSplashRemainingChances() {
        return remaining(KEY_SPLASH);
    }

    public static boolean isAvailable() {
        return getRemainingChances() > 0;
    }

    public static void consume() {
        use(KEY_REWARD);
    }

    public static void onUnityRewardClaimed() {
        use(KEY_UNITY);
    }

    public static void onSplashRewardClaimed() {
        use(KEY_SPLASH);
    }

    private static boolean countUnder(String key, long limit) {
        long count = Preferences.getLong(key, 0L);
        if (count >= limit) return false;
        Preferences.putLong(key, count + 1);
        return true;
    }

    private static int remaining(String key) {
        return DateCheckUtils.isSameDay(key) ? DAILY_CHANCES - Preferences.getInt(key + "_used", 0) : DAILY_CHANCES;
    }

    private static void use(String key) {
        if (!DateCheckUtils.isSameDay(key)) {
            DateCheckUtils.saveCurrentDay(key);
            Preferences.putInt(key + "_used", 0);
        }
        Preferences.putInt(key + "_used", Preferences.getInt(key + "_used", 0) + 1);
    }
}
