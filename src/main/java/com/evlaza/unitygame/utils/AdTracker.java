/*
 * Reports that an ad of a given kind was shown, to two sinks at once: a Branch custom event and
 * the app's AnalyticsLogger. Every public method follows the same recipe with different labels. It
 * builds a BranchUniversalObject keyed by the current user's uid and attaches metadata with a
 * version name and the current time. It wraps that in a BranchEvent named for the ad kind,
 * carrying the caller's invokeSource, and logs it. Last, it logs invokeSource under an ad-specific
 * analytics key. The methods share no state, so they can be called in any order, but each reads
 * App.getInstance(), so the application object must already exist.
 */
package com.evlaza.unitygame.utils;

import androidx.annotation.NonNull;

import com.evlaza.common.core.Constants;
import com.evlaza.common.core.time.DateTimeUtils;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.ContentMetadata;

import org.threeten.bp.ZonedDateTime;

import java.util.Locale;

public final class AdTracker {

	/**
	 * invokeSource names the place that showed the ad. It is sent both as the Branch property
	 * custom_invoke_source and as the AnalyticsLogger value, so entries in the two sinks can be
	 * matched by it.
	 */
	public static void trackPlayMrecOfficialAd(@NonNull String invokeSource) {
		// A fresh content object and event are built on each call; nothing is cached between
		// calls.
		BranchUniversalObject  buo = new BranchUniversalObject();
		// The uid becomes the canonical identifier, so events from one user share one identifier
		// whatever the ad kind.
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play MRec official");
		buo.setContentDescription("Play MRec official");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    // The version name is the literal 1.1.1 in each of the eleven trackers, so changing it
	    // means editing every copy.
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    // The time is taken in Constants.DEFAULT_TIME_ZONE and formatted with Locale.US, so day
	    // and month names are English abbreviations whatever the device language. The pattern
	    // gives weekday, month, unpadded day, 24-hour time and four-digit year.
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("MREC_OFFICIAL_TYPE");
	    event.setDescription("MRec official");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.addContentItems(buo);
	    // logEvent is given the application as its Context, so these trackers need no Activity and
	    // can be called from any screen.
	    event.logEvent(App.getInstance());

		// The analytics key differs from the Branch event name; here MREC_OFFICIAL_TYPE pairs with
		// custom_ad_banner_mrec_official_type_path.
		AnalyticsLogger.logEvent("custom_ad_banner_mrec_official_type_path", invokeSource);
	}

	/**
	 * Same recipe as the MRec official tracker, with Branch event BANNER_OFFICIAL_TYPE and
	 * analytics key custom_ad_banner_official_type_path.
	 */
	public static void trackPlayBannerOfficialAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Banner Official");
		buo.setContentDescription("Play Banner Official");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("BANNER_OFFICIAL_TYPE");
	    event.setDescription("Banner Official");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.addContentItems(buo);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_banner_official_type_path", invokeSource);
	}

	/**
	 * Track play mrec ad.
	 */
	public static void trackPlayMrecAd(@NonNull String invokeSource) {

		// Branch event MREC pairs with analytics key custom_ad_mrec_path; otherwise this is
		// identical to the other trackers.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play MRec AD");
		buo.setContentDescription("Play MRec AD");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("MREC");
	    event.setDescription("MRec");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.addContentItems(buo);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_mrec_path", invokeSource);
	}

	/**
	 * Track play mrec native ad.
	 */
	public static void trackPlayMrecNativeAd(@NonNull String invokeSource) {

		// Branch event MREC_NATIVE_TYPE pairs with analytics key
		// custom_ad_banner_mrec_native_type_path. This is distinct from trackPlayNativeMrecAd,
		// which sends NATIVE_MREC.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Mrec Native");
		buo.setContentDescription("Play Mrec Native");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    // Unlike the other trackers, this timestamp uses ZonedDateTime.now() with no zone
	    // argument, so it reflects the device's default zone rather than
	    // Constants.DEFAULT_TIME_ZONE.
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("MREC_NATIVE_TYPE");
	    event.setDescription("Mrec Native");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.addContentItems(buo);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_banner_mrec_native_type_path", invokeSource);

	}

	/**
	 * Branch event NATIVE_MREC pairs with analytics key custom_ad_native_mrec_path.
	 */
	public  static void trackPlayNativeMrecAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Native Mrec AD");
		buo.setContentDescription("Play Native Mrec AD");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("NATIVE_MREC");
	    // Here the content item is added before the description and custom property. The order of
	    // these setters does not matter, since nothing is sent until logEvent.
	    event.addContentItems(buo);
	    event.setDescription("Native Mrec");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_native_mrec_path", invokeSource);
		
	}
	
	/**
	 * Track play native banner ad.
	 */
	public  static void trackPlayNativeBannerAd(@NonNull String invokeSource) {
		// Branch event NATIVE_BANNER pairs with analytics key custom_ad_native_banner_path.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Native Banner AD");
		buo.setContentDescription("Play Native Banner AD");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("NATIVE_BANNER");
	    event.addContentItems(buo);
	    event.setDescription("Native Banner");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_native_banner_path", invokeSource);

	}
	/**
	 * Track play rewarded ad.
	 */
	public static void trackPlayRewardedAd(@NonNull String invokeSource) {
		// Branch event REWARDED_VIDEO pairs with analytics key custom_ad_rewarded_video_path; the
		// event description is just Rewarded.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Rewarded AD");
		buo.setContentDescription("Play Rewarded AD");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("REWARDED_VIDEO");
	    event.addContentItems(buo);
	    event.setDescription("Rewarded");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_rewarded_video_path", invokeSource);

	}

	/**
	 * Track play banner ad.
	 */
	public static void trackPlayBannerAd(@NonNull String invokeSource) {
		// Branch event BANNER pairs with analytics key custom_ad_banner_path.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Banner AD");
		buo.setContentDescription("Play Banner AD");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("BANNER");
	    event.setDescription("Banner");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.addContentItems(buo);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_banner_path", invokeSource);
	}

	/**
	 * Track play banner mopub ad.
	 */
	public static void trackPlayBannerMopubAd(@NonNull String invokeSource) {
		// Branch event BANNER_MOPUB_TYPE pairs with analytics key
		// custom_ad_banner_mopub_type_path.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Banner Mopub");
		buo.setContentDescription("Play Banner Mopub");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("BANNER_MOPUB_TYPE");
	    event.setDescription("Banner Mopub");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.addContentItems(buo);
	    event.logEvent(App.getInstance());

		AnalyticsLogger.logEvent("custom_ad_banner_mopub_type_path", invokeSource);
	}

	/**
	 * Track play banner native ad.
	 */
	public static void trackPlayBannerNativeAd(@NonNull String invokeSource) {
		// Branch event BANNER_NATIVE_TYPE pairs with analytics key
		// custom_ad_banner_native_type_path.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Banner Native");
		buo.setContentDescription("Play Banner Native");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("BANNER_NATIVE_TYPE");
	    event.setDescription("Banner Native");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.addContentItems(buo);
	    event.logEvent(App.getInstance());

		AnalyticsLogger.logEvent("custom_ad_banner_native_type_path", invokeSource);
	}

	/**
	 * Track play interstitial ad.
	 */

	public static void trackPlayInterstitialAd(@NonNull String invokeSource) {
		// Branch event INTERSTITIAL pairs with analytics key custom_ad_interstitial_path.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.setCanonicalIdentifier(String.valueOf(App.getInstance().getUid()));
		buo.setTitle("Play Interstitial AD");
		buo.setContentDescription("Play Interstitial AD");
		buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
		buo.setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.addCustomMetadata("version_name", "1.1.1");
	    metadata.addCustomMetadata("play_ad_time", DateTimeUtils.format(ZonedDateTime.now(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.setContentMetadata(metadata);
	    BranchEvent event = new BranchEvent("INTERSTITIAL");
	    event.addContentItems(buo);
	    event.setDescription("Interstitial");
	    event.addCustomDataProperty("custom_invoke_source", invokeSource);
	    event.logEvent(App.getInstance());
		AnalyticsLogger.logEvent("custom_ad_interstitial_path", invokeSource);

	}
}
