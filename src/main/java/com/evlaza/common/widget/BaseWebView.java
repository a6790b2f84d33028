package com.evlaza.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript and DOM storage on, its user agent extended by
 * getUserAgentSuffix(), and clients that subclasses may replace; its LoadListener hears the
 * page's progress and a failed load of the page itself (not of its parts).
 */
public class BaseWebView extends WebView {

    private LoadListener mLoadListener;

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

    /**
     * Told of the page's loading progress (0-100) and of a page that failed to load.
     */
    public interface LoadListener {
        void onProgress(int progress);

        void onError();
    }

    public void setLoadListener(LoadListener listener) {
        mLoadListener = listener;
    }

    public class BaseWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            onMainFrameError(request);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            onMainFrameError(request);
        }

        private void onMainFrameError(WebResourceRequest request) {
            if (request.isForMainFrame() && mLoadListener != null) {
                mLoadListener.onError();
            }
        }
    }

    public class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mLoadListener != null) {
                mLoadListener.onProgress(newProgress);
            }
        }
    }
}
