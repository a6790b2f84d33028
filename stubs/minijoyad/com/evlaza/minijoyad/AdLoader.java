// Stand-in for com.evlaza.minijoyad.AdLoader (the maker's ad SDK): videos play to their end, interstitials close right after showing, native/MREC ads are a plain "Ad" box; results arrive on the main thread.
package com.evlaza.minijoyad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.evlaza.minijoyad.callback.InterstitialAdapter;
import com.evlaza.minijoyad.callback.RewardVideoAdapter;
import com.evlaza.minijoyad.listener.AdLoadCallback;
import com.evlaza.minijoyad.listener.AdViewCallback;
import com.evlaza.minijoyad.listener.InterstitialAdListener;
import com.evlaza.minijoyad.listener.RewardVideoAdListener;

/**
 * One shared instance fakes every ad request, and all callbacks are posted to the main looper. The
 * outcome set by setNextResult is taken and cleared when a request is made, so it applies only to
 * the next request of any kind. A reward video posts onAdPlay and then, in a later message, the
 * reward or the failure, while NO_FILL fails at once with no play. The adapter-based methods wrap
 * the listener ones, and a failed view load passes null to the callback.
 */
public class AdLoader {
    private static final String AD_PLATFORM = "minijoyad";
    private static final AdLoader INSTANCE = new AdLoader();

    private AdFailReason mNextResult;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /**
     * How the next ad request ends: null (the default) plays/shows/loads normally;
     * NOT_PLAY_COMPLETE leaves a video unfinished; NO_FILL makes the ad fail. Used once.
     */
    public synchronized void setNextResult(AdFailReason result) {
        mNextResult = result;
    }

    private synchronized AdFailReason takeNextResult() {
        AdFailReason result = mNextResult;
        mNextResult = null;
        return result;
    }

    // The activity lifecycle is passed on by the app; this stand-in shows nothing that needs it.
    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void showRewardVideoAd(String placementId, RewardVideoAdListener listener) {
        AdFailReason result = takeNextResult();
        if (result == AdFailReason.NO_FILL) {
            post(() -> listener.onAdFail(result));
            return;
        }
        post(() -> {
            listener.onAdPlay(AD_PLATFORM);
            post(() -> {
                if (result == null) {
                    listener.onReward();
                } else {
                    listener.onAdFail(result);
                }
            });
        });
    }

    public void showInterstitialAd(String placementId, InterstitialAdListener listener) {
        AdFailReason result = takeNextResult();
        post(() -> {
            if (result != null) {
                listener.onAdShowFail();
                return;
            }
            listener.onAdPlay(AD_PLATFORM);
            post(listener::onAdClose);
        });
    }

    public void showRewardedVideo(String placementId, RewardVideoAdapter adapter) {
        showRewardVideoAd(placementId, new RewardVideoAdListener() {
            @Override
            public void onReward() {
                adapter.onRewarded();
            }

            @Override
            public void onPlayError(String error) {
            }

            @Override
            public void onAdFail(AdFailReason reason) {
                adapter.onFailure(new AdError());
            }

            @Override
            public void onAdPlay(String adPlatform) {
            }
        });
    }

    public void showInterstitial(String placementId, InterstitialAdapter adapter) {
        showInterstitialAd(placementId, new InterstitialAdListener() {
            @Override
            public void onAdPlay(String adPlatform) {
            }

            @Override
            public void onAdShowFail() {
                adapter.onShowFailed();
            }

            @Override
            public void onAdClose() {
                adapter.onClose();
            }
        });
    }

    public void loadNativeBanner(Activity activity, AdViewCallback callback) {
        loadView(activity, "Native banner", callback);
    }

    public void loadNativeMrec(Activity activity, AdViewCallback callback) {
        loadView(activity, "Native MREC", callback);
    }

    /** Loads an MREC. */
    public void load(Context context, AdLoadCallback callback) {
        loadView(context, "MREC", callback::onAdLoaded);
    }

    void loadView(Context context, String kind, AdViewCallback callback) {
        AdFailReason result = takeNextResult();
        post(() -> {
            if (result != null) {
                callback.onAdView(null);
                return;
            }
            TextView adView = new TextView(context);
            adView.setText("Ad");
            adView.setContentDescription(kind + " ad");
            adView.setGravity(Gravity.CENTER);
            adView.setTextColor(Color.WHITE);
            adView.setBackgroundColor(Color.rgb(0x42, 0x85, 0xF4));
            callback.onAdView(adView);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
