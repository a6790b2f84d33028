package com.evlaza.common.di.provider.config;

/**
 * Server base URL (a setting: the app's build config passes it in) and the user agent sent with
 * every request.
 */
public class AppConfig {
  private final String baseUrl;
  private final String userAgent;

  public AppConfig(String baseUrl, String userAgent) {
    this.baseUrl = baseUrl;
    this.userAgent = userAgent;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public String getUserAgent() {
    return userAgent;
  }
}
