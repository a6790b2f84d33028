/*
 * Drives WebViewActivity's page through its chrome and web view clients: progress callbacks move
 * the progress bar, and HTTP errors fed with a proxied request show when the error view takes its
 * stub's place.
 */
package com.evlaza.unitygame.controller.web_view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.controller.web_view.WebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** The bar follows the page's progress; a failed part of the page shows no error, a failed page does. */
    @Test
    public void theProgressBarFollowsThePageAndAFailedPageShowsTheErrorView() {
        Activity page = AppDriver.launch(WebViewActivity.class, new Intent().putExtra("url", "https://pages.example/home"));
        WebView web = page.findViewById(R.id.web_view);
        ProgressBar progress = page.findViewById(R.id.progress);
        // The chrome client is called directly in place of a real load; at 40 the bar shows 40 and
        // is visible.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // At 100 the bar hides.
        assertEquals(View.GONE, progress.getVisibility());

        WebResourceResponse serverError = new WebResourceResponse("text/html", "utf-8", 500, "Server Error",
                Collections.emptyMap(), null);
        // A failure of a sub-resource, with isForMainFrame false, leaves the stub in place.
        web.getWebViewClient().onReceivedHttpError(web, request(false), serverError);
        assertNotNull(page.findViewById(R.id.error_stub));
        // the error view is inflated in the stub's place
        web.getWebViewClient().onReceivedHttpError(web, request(true), serverError);
        // A ViewStub removes itself from the hierarchy when inflated, so its id no longer
        // resolving is how the main frame's failure is seen.
        assertNull(page.findViewById(R.id.error_stub));
    }

    /**
     * A dynamic proxy implements WebResourceRequest: isForMainFrame returns mainFrame, getUrl the
     * page's URL, and any other method null.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? (Object) mainFrame
                        : method.getName().equals("getUrl") ? Uri.parse("https://pages.example/home") : null);
    }
}
