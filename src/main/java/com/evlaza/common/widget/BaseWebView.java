package com.evlaza.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript and DOM storage on, its user agent extended by
 * getUserAgentSuffix(), and clients that subclasses may replace.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + getUserAgentSuffix());
        setWebViewClient(createWebViewClient());
        setWebChromeClient(createChromeClient());
    }

    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient();
    }

    protected WebChromeClient createChromeClient() {
        return new BaseWebChromeClient();
    }

    protected String getUserAgentSuffix() {
        return "";
    }

    /**
     * Stops loading and leaves the parent before the WebView is destroyed.
     */
    @Override
    public void destroy() {
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        super.destroy();
    }

    public class BaseWebViewClient extends WebViewClient {
    }

    public class BaseWebChromeClient extends WebChromeClient {
    }
}
