package com.evlaza.unitygame.widget.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.content.Intent;

import com.evlaza.common.utils.callback.ResultCallback;
import com.evlaza.common.widget.BaseWebView;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.utils.DeepLinkRouter;

import log.logger.Logger2;

public class SystemWebView extends BaseWebView {

    /**
     * Host listener that receives the chooser parameters; while it is null, file choosing falls
     * back to the base chrome client.
     */
    ResultCallback<WebChromeClient.FileChooserParams> fileChooser;
    /**
     * Callback from the latest chooser request, kept here until onFilesChosen hands it the picked
     * URIs.
     */
    ValueCallback<Uri[]> fileCallback;

    public SystemWebView(Context context) {
        super(context);
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new UrlClient(this);
    }

    @Override
    protected WebChromeClient createChromeClient() {
        return new ChromeClient(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // With both references cleared, any later onFilesChosen call does nothing.
        fileChooser = null;
        fileCallback = null;
    }

    public void setFileChooserCallback(ResultCallback<WebChromeClient.FileChooserParams> callback) {
        fileChooser = callback;
    }

    @Override
    protected String getUserAgentSuffix() {
        return " channel/" + App.getInstance().getChannel() + " environment/production";
    }

    public void onFilesChosen(Uri[] filePaths) {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(filePaths);
        }
    }

    static class UrlClient extends BaseWebViewClient {

        final SystemWebView owner;

        UrlClient(SystemWebView owner) {
            // BaseWebViewClient needs an enclosing BaseWebView instance, and this qualified super
            // call supplies owner as that instance.
            owner.super();
            this.owner = owner;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null && request.getUrl() != null) {
                String url = request.getUrl().toString();
                Logger2.debug("shouldOverrideUrlLoading ---- %s", url);
                // Any URL that does not start with "http" is handled outside the page and never
                // loaded, because true is returned below.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    if (url.startsWith("blockescape://")) {
                        DeepLinkRouter.navigate(url);
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // This flag lets startActivity work even when the view's context is
                            // not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            owner.getContext().startActivity(intent);
                        } catch (Exception e) {
                            // A failure here, such as no app to open the scheme, is only logged,
                            // and the URL still counts as handled.
                            Logger2.error(e, "Handle WebView scheme error");
                        }
                    }
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    static class ChromeClient extends BaseWebChromeClient {

        final SystemWebView owner;

        ChromeClient(SystemWebView owner) {
            owner.super();
            this.owner = owner;
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            if (owner.fileChooser != null) {
                // The callback is saved before the listener runs, so onFilesChosen finds it even
                // if the listener answers at once; returning true leaves the callback to the host.
                owner.fileCallback = filePathCallback;
                owner.fileChooser.onResult(fileChooserParams);
                return true;
            } else {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        }
    }
}
