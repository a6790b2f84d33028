/*
 * Starts the splash screen with a launcher intent or with a push extra. It checks the handover to
 * the game screen, and that a push's deeplink reaches the game screen as push content and makes it
 * open the web view.
 */
package com.evlaza.unitygame.controller.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.web_view.WebViewActivity;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() {
        // Sets app.baseUrl before the App builds its graph.
        AppDriver.server();
    }

    @After
    public void reset() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void launcherReachesTheGameScreen() throws Exception {
        SplashActivity splash = AppDriver.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // startNext launches the activity the splash screen asked for, which must be the game
        // screen; the splash screen is then finishing.
        assertTrue(AppDriver.startNext() instanceof UnityMatchGameActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void customPushExtraArrivesAsPushContent() throws Exception {
        // A first start records the user's origin (SplashActivity.onInitFinished).
        AdChanceCounter.setBranchOrigin(false);
        // The custom extra holds the push as JSON; its deeplink field is the one checked below.
        AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .putExtra("custom", "{\"deeplink\":\"blockescape://scratch_card\"}"));
        UnityMatchGameActivity game = (UnityMatchGameActivity) AppDriver.startNext();
        CustomPushContent content = game.getIntent().getParcelableExtra("push_content");
        assertEquals("blockescape://scratch_card", content.deeplink());
        // The game screen follows the push's link.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web view gets a url that contains /scratch for the scratch_card link.
        assertTrue(next.getStringExtra("url").contains("/scratch"));
    }
}
