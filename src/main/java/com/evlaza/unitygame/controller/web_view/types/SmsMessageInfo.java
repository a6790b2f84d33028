package com.evlaza.unitygame.controller.web_view.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Web page data type, read and written by field. The adapter comes from a plain Gson, since the
 * app's Gson asks this class for it.
 */
public final class SmsMessageInfo {
  public static TypeAdapter<SmsMessageInfo> typeAdapter(Gson gson) {
    return new Gson().getAdapter(SmsMessageInfo.class);
  }
}
