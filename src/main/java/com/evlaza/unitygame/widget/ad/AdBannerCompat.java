/*
 * Puts one banner view into a container per show call. show picks the SDK's native MREC or native
 * banner by size. The load callback then adds the returned view, or falls back to the house banner
 * when the view is null, and each ad shown is reported to AdTracker by kind. mActivity is shared
 * state: destroy clears it, and both show and the callback check it, so a callback after destroy
 * adds nothing.
 */
package com.evlaza.unitygame.widget.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.evlaza.common.widget.customview.BannerAdContainer;
import com.evlaza.minijoyad.AdLoader;
import com.evlaza.unitygame.utils.AdTracker;
import com.mopub.mobileads.MoPubView;

import java.util.Arrays;
import java.util.List;

/**
 * Fills a BannerAdContainer with the ad SDK's banner (an MREC for HEIGHT_250) and, when the SDK
 * has none, with the official invite banner. Ad types not listed in setAdTypes are skipped.
 */
public class AdBannerCompat {
    private Activity mActivity;
    /**
     * Both types are enabled by default; the list is only read with contains, so order and
     * duplicates do not matter.
     */
    private List<String> mAdTypes = Arrays.asList("BANNER_MOPUB_TYPE", "BANNER_OFFICIAL_TYPE");

    public AdBannerCompat(Activity activity) {
        mActivity = activity;
    }

    public void setAdTypes(String[] adTypes) {
        // Arrays.asList wraps the given array without copying it, so later writes to that array
        // change which types are enabled.
        mAdTypes = Arrays.asList(adTypes);
    }

    /**
     * loadBanner and load both call show directly; no ad is fetched in advance or kept.
     */
    public void loadBanner(BannerAdContainer container, MoPubView.MoPubAdSize size, String placement) {
        show(container, size, placement);
    }

    public void load(BannerAdContainer container, MoPubView.MoPubAdSize size, String placement) {
        show(container, size, placement);
    }

    public void show(BannerAdContainer container, String placement) {
        show(container, MoPubView.MoPubAdSize.HEIGHT_50, placement);
    }

    public void show(BannerAdContainer container, MoPubView.MoPubAdSize size, String placement) {
        if (mActivity == null) return;
        // Only HEIGHT_250 counts as MREC; every other size, including the default HEIGHT_50, takes
        // the banner path.
        boolean mrec = size == MoPubView.MoPubAdSize.HEIGHT_250;
        if (mrec) {
            // an MREC, or the banner standing in for it, gets the MREC's height
            container.setBannerAdSize(2);
        }
        // With the SDK type disabled, the official banner is used directly; for example,
        // setAdTypes with only BANNER_OFFICIAL_TYPE never calls the loader.
        if (!mAdTypes.contains("BANNER_MOPUB_TYPE")) {
            showOfficialBanner(container, mrec, placement);
        } else if (mrec) {
            AdLoader.getInstance().loadNativeMrec(mActivity, view -> onAdLoaded(container, view, true, placement));
        } else {
            AdLoader.getInstance().loadNativeBanner(mActivity, view -> onAdLoaded(container, view, false, placement));
        }
    }

    public void destroy() {
        mActivity = null;
    }

    private void onAdLoaded(BannerAdContainer container, View view, boolean mrec, String placement) {
        // The callback can arrive after destroy() or while the activity is finishing; in that case
        // nothing is added or tracked.
        if (mActivity == null || mActivity.isFinishing()) return;
        // A null view means there is no ad, so the code falls back to the official banner, which
        // is itself skipped if that type is disabled.
        if (view == null) {
            showOfficialBanner(container, mrec, placement);
            return;
        }
        if (mrec) {
            AdTracker.trackPlayMrecAd(placement);
        } else {
            AdTracker.trackPlayBannerMopubAd(placement);
        }
        addToContainer(container, view);
    }

    private void showOfficialBanner(BannerAdContainer container, boolean mrec, String placement) {
        // With the official type disabled, the container keeps its current children.
        if (!mAdTypes.contains("BANNER_OFFICIAL_TYPE")) return;
        AdBanner banner = new AdBanner(mActivity);
        // The banner is added to the container before showOfficialBanner is called on it.
        addToContainer(container, banner);
        banner.showOfficialBanner();
        if (mrec) {
            AdTracker.trackPlayMrecOfficialAd(placement);
        } else {
            AdTracker.trackPlayBannerOfficialAd(placement);
        }
    }

    private void addToContainer(BannerAdContainer container, View view) {
        // Old children are removed first, so repeated show calls replace the banner instead of
        // stacking views.
        container.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        container.addView(view, params);
    }
}
