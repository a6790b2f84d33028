/*
 * Drives deep links through the app's routing. A push message whose "custom" JSON carries an http
 * link opens the web view screen with the user's uid and token appended. App-scheme links tapped
 * inside a page start the slot screen and the game screen. A share link started from the front
 * page starts exactly one chooser. Taps are simulated by handing a proxied WebResourceRequest to
 * the page's own WebViewClient, so the app's code decides each link as it would for a real tap.
 */
package com.evlaza.unitygame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.slot.SlotActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.web_view.WebViewActivity;
import com.evlaza.unitygame.push.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void pushedHttpLinkOpensTheWebViewWithTheUsersParameters() throws Exception {
        // The login click goes to the game screen's login view; the wait below holds until the
        // session exists.
        AppDriver.launch(UnityMatchGameActivity.class, new Intent())
                .findViewById(R.id.facebook_login).performClick();
        AppDriver.waitFor(() -> App.getInstance().isLoggedIn());
        // The game screen is open, so the message's link is followed at once.
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("custom", "{\"deeplink\":\"http://pages.example/news?id=7\"}");
        // Delivers the message through a normal service start with flags 0 and start id 1, the
        // same path a real push takes.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The login interceptor runs off the main thread before the page is started.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // startNext is expected to return the web view screen that the pushed link started.
        WebViewActivity page = (WebViewActivity) AppDriver.startNext();
        String loaded = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The link keeps its own query and gets uid and token after it, followed by more
        // parameters, which explains the trailing "&", as in
        // "...?id=7&uid=<uid>&token=<token>&...". The loaded URL is the failure message.
        assertTrue(loaded, loaded.startsWith("http://pages.example/news?id=7&uid=" + App.getInstance().getUid()
                + "&token=" + App.getInstance().getSelf().getToken() + "&"));
    }

    @Test
    public void appLinksInAPageOpenTheirScreens() throws Exception {
        WebView page = openPage();
        // A true result means the client handled the link itself instead of letting the page load
        // it.
        assertTrue(clickLink(page, "blockescape://lucky_slot"));
        assertTrue(AppDriver.startNext() instanceof SlotActivity);
        assertTrue(clickLink(page, "blockescape://home?tab=1"));
        assertTrue(AppDriver.startNext() instanceof UnityMatchGameActivity);
    }

    /** With a second page stacked over the first, only the page in front shares. */
    @Test
    public void shareLinkInTheFrontPageStartsOneChooserWithTheText() {
        // The first page is paused, so only the second page is in front; both pages get the same
        // share link's chance to act.
        AppDriver.pause(AppDriver.launch(WebViewActivity.class, new Intent().putExtra("url", "https://pages.example/first")));
        // "%20" must arrive as a space in the shared text.
        assertTrue(clickLink(openPage(), "blockescape://system_share?content=Play%20with%20me"));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play with me", share.getStringExtra(Intent.EXTRA_TEXT));
        // Nothing else was started, so the paused page did not share a second time.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static WebView openPage() {
        return AppDriver.launch(WebViewActivity.class, new Intent().putExtra("url", "https://pages.example/home"))
                .findViewById(R.id.web_view);
    }

    /** Asks the page's client about a link the user tapped, as the web view does. */
    private static boolean clickLink(WebView view, String url) {
        // Every method except getUrl returns null. A client that called a method with a primitive
        // return, such as isForMainFrame, would fail with a NullPointerException when null is
        // unboxed.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
        return view.getWebViewClient().shouldOverrideUrlLoading(view, request);
    }
}
