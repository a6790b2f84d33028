/*
 * Reads the Google Play services advertising ID. Any exception from the lookup is swallowed and
 * yields an empty string. The lookup blocks, so callers must run it off the main thread.
 */
package com.evlaza.unitygame.utils;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * 获取 Google 的广告 id
 */
public final class AdvertisingIdUtils {

  @WorkerThread
  public static String getAdvertisingId(Context context) {
    AdvertisingIdClient.Info adInfo = null;
    try {
      adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
    } catch (Exception ignored) {
    }
    return adInfo != null ? adInfo.getId() : "";
  }
}
