/*
 * Builds web page URLs that carry the current user's identity and device context as query
 * parameters. newBuilder fills a Builder with values read from the App singleton, DeviceUtils and
 * the default time zone. Each value is stored percent-encoded unless addParamWithEncoding is told
 * otherwise. build() freezes the base URL, the parameters and the fragment into a UrlBuilder.
 * toUrl() then joins them into one string. Parameter order follows insertion order, because the
 * map is a LinkedHashMap.
 */
package com.evlaza.unitygame.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.evlaza.unitygame.app.App;

import org.threeten.bp.ZoneId;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UrlBuilder {
    private Map<String, String> params;
    private String baseUrl;
    private String fragment;

    /**
     * Accumulates the base URL and the parameters before build(). Adding a name that is already
     * present replaces its value but keeps the key's original position in the query.
     */
    public static class Builder {
        private String baseUrl;
        private Map<String, String> params;
        private String fragment;

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
            this.params = new LinkedHashMap<>();
        }

        public Builder addParam(String name, Object value) {
            addParamWithEncoding(name, value, true);
            return this;
        }

        /**
         * The value goes through String.valueOf, so a null value becomes the text "null" rather
         * than being skipped.
         */
        public Builder addParamWithEncoding(String name, Object value, boolean encoding) {
            if (encoding) {
                this.params.put(name, UrlBuilder.encodeParam(String.valueOf(value)));
            } else {
                this.params.put(name, String.valueOf(value));
            }
            return this;
        }

        public UrlBuilder build() {
            // Both a null and an empty base URL are rejected here, so every UrlBuilder has a
            // non-empty baseUrl for toUrl to start from.
            if (TextUtils.isEmpty(this.baseUrl)) {
                throw new NullPointerException("baseUrl can not be null");
            }
            return new UrlBuilder(this.params, this.baseUrl, this.fragment);
        }
    }

    /**
     * Adds the fixed set of context parameters in this order, so they lead the query string, and
     * any caller-added params follow them. The app version and app language are constants, while
     * the other values are read when this is called. The country is lower-cased before encoding.
     */
    public static Builder newBuilder(String urlPath){
        Builder builder =  new UrlBuilder.Builder(urlPath);

        builder.addParam("uid", App.getInstance().getUid());
        builder.addParam("token", App.getInstance().getSelf().getToken());
        builder.addParam("avatar_url", App.getInstance().getSelf().getAvatar_url());
        builder.addParam("nickname", App.getInstance().getSelf().getUsername());
        builder.addParam("gender", App.getInstance().getSelf().getGender());
        builder.addParam("device_id", com.evlaza.common.utils.device.DeviceUtils.getDeviceId());
        builder.addParam("app_version", "1.1.1");
        builder.addParam("app_language", "en");
        builder.addParam("device_language", App.getInstance().getLocale().getLanguage());
        builder.addParam("app_channel", App.getInstance().getChannel());
        builder.addParam("device_country", App.getInstance().getRegion().toLowerCase());
        builder.addParam("device_timezone", ZoneId.systemDefault().getId());
        builder.addParam("app_region", getAppRegion());

        return builder;
    }

    /**
     * Uses Android's Uri.encode, so characters outside the unreserved set, including spaces, '&'
     * and '=', are percent-escaped and cannot break the query structure.
     */
    private static String encodeParam(String param) {
        return Uri.encode(param);
    }

    /**
     * The path is concatenated directly after the host, so it must supply its own leading slash.
     */
    public static String buildNewbWebUrl(String path) {
        return newBuilder("https://pages.studio-site.example" + path).build().toUrl();
    }

    public static String buildWebAppUrl(String path) {
        return newBuilder("https://apps.studio-site.example" + path).build().toUrl();
    }

    private UrlBuilder(Map<String, String> params, String baseUrl, String fragment) {
        this.params = params;
        this.baseUrl = baseUrl;
        this.fragment = fragment;
    }

    /**
     * Picks the separator from the last '?' in the base. With no '?' it adds '?', and with one
     * already present it adds '&'. For example, base "/p" with a=1 and b=2 gives "/p?a=1&b=2",
     * while base "/p?x=1" gives "/p?x=1&a=1&b=2".
     */
    public String toUrl() {
        StringBuilder baseUrlBuilder = new StringBuilder(this.baseUrl);
        int queryIndex = baseUrlBuilder.lastIndexOf("?");
        if (queryIndex == -1) {
            baseUrlBuilder.append('?');
        } else if (queryIndex > 0) {
            baseUrlBuilder.append('&');
        }
        StringBuilder paramBuilder = new StringBuilder();
        if (this.params != null && this.params.size() > 0) {
            for (String key : this.params.keySet()) {
                paramBuilder.append(key).append('=').append(this.params.get(key)).append('&');
            }
            // Removes the trailing '&' left by the loop.
            paramBuilder.deleteCharAt(paramBuilder.length() - 1);
        }
        if (!TextUtils.isEmpty(fragment)) {
            paramBuilder.append('#').append(fragment);
        }
        baseUrlBuilder.append(paramBuilder);
        return baseUrlBuilder.toString();
    }

    /**
     * Returns "in" when the app region is IN in any letter case, and "us" for every other region.
     */
    private static String getAppRegion(){
        return "IN".equalsIgnoreCase(App.getInstance().getRegion()) ? "IN".toLowerCase() : "US".toLowerCase();
    }
}
