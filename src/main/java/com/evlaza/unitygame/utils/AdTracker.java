package com.evlaza.unitygame.utils;

import androidx.annotation.NonNull;

import com.evlaza.common.core.Constants;
import com.evlaza.common.core.time.DateTimeUtils;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;

import java.util.Locale;

/**
 * Each method sends one Branch event and one AnalyticsLogger entry for a single ad type, with the
 * same metadata shape. The event name and the logger key form a pair and should change together.
 */
public final class AdTracker {

	/**
	 * The logger key carries a banner_ prefix although the event is MREC_OFFICIAL_TYPE, so look
	 * reports up by key, not by method name.
	 */
	public static void trackPlayMrecOfficialAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		// The user's uid, as a string, is attached to every event.
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play MRec official");
		buo.b("Play MRec official");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    // version_name is the fixed string "1.1.1", not read from the build.
	    metadata.a("version_name", "1.1.1");
	    // Formatted with Locale.US, so weekday and month names stay English whatever the device
	    // locale is.
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("MREC_OFFICIAL_TYPE");
	    event.b("MRec official");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(buo);
	    event.a(App.initBranch());

		// invokeSource is recorded twice: as custom_invoke_source on the Branch event and as the
		// logger value.
		AnalyticsLogger.logEvent("custom_ad_banner_mrec_official_type_path", invokeSource);
	}

	/**
	 * Banner counterpart of the MRec official event; only the names differ.
	 */
	public static void trackPlayBannerOfficialAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Banner Official");
		buo.b("Play Banner Official");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("BANNER_OFFICIAL_TYPE");
	    event.b("Banner Official");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(buo);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_banner_official_type_path", invokeSource);
	}

	/**
	 * Track play mrec ad.
	 */
	public static void trackPlayMrecAd(@NonNull String invokeSource) {

		// Plain MRec event, counted apart from MREC_OFFICIAL_TYPE, MREC_NATIVE_TYPE and
		// NATIVE_MREC.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play MRec AD");
		buo.b("Play MRec AD");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("MREC");
	    event.b("MRec");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(buo);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_mrec_path", invokeSource);
	}

	/**
	 * Track play mrec native ad.
	 */
	public static void trackPlayMrecNativeAd(@NonNull String invokeSource) {

		// Not the same event as trackPlayNativeMrecAd: this sends MREC_NATIVE_TYPE, and its logger
		// key again carries a banner_ prefix.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Mrec Native");
		buo.b("Play Mrec Native");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    // Unlike the other methods, this timestamp is not taken from Constants.DEFAULT_TIME_ZONE.
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.w(), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("MREC_NATIVE_TYPE");
	    event.b("Mrec Native");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(buo);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_banner_mrec_native_type_path", invokeSource);

	}

	public  static void trackPlayNativeMrecAd(@NonNull String invokeSource) {
		// Sends NATIVE_MREC; the method with the reversed name sends MREC_NATIVE_TYPE.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Native Mrec AD");
		buo.b("Play Native Mrec AD");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("NATIVE_MREC");
	    event.a(buo);
	    event.b("Native Mrec");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_native_mrec_path", invokeSource);
		
	}
	
	/**
	 * Track play native banner ad.
	 */
	public  static void trackPlayNativeBannerAd(@NonNull String invokeSource) {
		// NATIVE_BANNER here; BANNER_NATIVE_TYPE from trackPlayBannerNativeAd is a separate event.
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Native Banner AD");
		buo.b("Play Native Banner AD");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("NATIVE_BANNER");
	    event.a(buo);
	    event.b("Native Banner");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_native_banner_path", invokeSource);

	}
	/**
	 * Track play rewarded ad.
	 */
	public static void trackPlayRewardedAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Rewarded AD");
		buo.b("Play Rewarded AD");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("REWARDED_VIDEO");
	    event.a(buo);
	    event.b("Rewarded");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_rewarded_video_path", invokeSource);

	}

	/**
	 * Track play banner ad.
	 */
	public static void trackPlayBannerAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Banner AD");
		buo.b("Play Banner AD");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("BANNER");
	    event.b("Banner");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(buo);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_banner_path", invokeSource);
	}

	/**
	 * Track play banner mopub ad.
	 */
	public static void trackPlayBannerMopubAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Banner Mopub");
		buo.b("Play Banner Mopub");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("BANNER_MOPUB_TYPE");
	    event.b("Banner Mopub");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(buo);
	    event.a(App.initBranch());

		AnalyticsLogger.logEvent("custom_ad_banner_mopub_type_path", invokeSource);
	}

	/**
	 * Track play banner native ad.
	 */
	public static void trackPlayBannerNativeAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Banner Native");
		buo.b("Play Banner Native");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("BANNER_NATIVE_TYPE");
	    event.b("Banner Native");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(buo);
	    event.a(App.initBranch());

		AnalyticsLogger.logEvent("custom_ad_banner_native_type_path", invokeSource);
	}

	/**
	 * Track play interstitial ad.
	 */

	public static void trackPlayInterstitialAd(@NonNull String invokeSource) {
		BranchUniversalObject  buo = new BranchUniversalObject();
		buo.a(String.valueOf(App.initBranch().getUid()));
		buo.c("Play Interstitial AD");
		buo.b("Play Interstitial AD");
		buo.a(BranchUniversalObject.b_2.PUBLIC);
		buo.b(BranchUniversalObject.b_2.PUBLIC);

	    ContentMetadata metadata = new ContentMetadata();
	    metadata.a("version_name", "1.1.1");
	    metadata.a("play_ad_time", DateTimeUtils.format(org.threeten.bp.s.c(Constants.DEFAULT_TIME_ZONE), "EEE MMM d HH:mm:ss yyyy", Locale.US));
	    buo.a(metadata);
	    io.branch.referral.util.c_2 event = new io.branch.referral.util.c_2("INTERSTITIAL");
	    event.a(buo);
	    event.b("Interstitial");
	    event.a("custom_invoke_source", invokeSource);
	    event.a(App.initBranch());
		AnalyticsLogger.logEvent("custom_ad_interstitial_path", invokeSource);

	}
}
