/*
 * Feeds intents to MyFirebaseMessagingService as the messaging library would, then checks the
 * notification a custom payload builds, where a tap on it leads, and how new push tokens reach the
 * server. deliver runs one create, startCommand and destroy cycle and idles the main looper, so
 * each test's checks follow a complete handling of that intent. The token tests log a guest in
 * through login, which waits until the install's first token is on the server, and then count
 * uploads per uid.
 */
package com.evlaza.unitygame.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.splash.SplashActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void messageShowsANoticeWhoseTapCarriesThePayloadToTheGameScreen() throws Exception {
        // The app has run before (its first start records the origin); no screen is open now.
        AdChanceCounter.setBranchOrigin(false);
        // The payload under "custom" is JSON holding a title, a body and a deeplink; the notice
        // shows the title and body, and the deeplink is kept for the tap.
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("custom",
                "{\"title\":{\"content\":\"Spins refilled\"},\"body\":{\"content\":\"Come and spin\"},"
                        + "\"deeplink\":\"blockescape://lucky_slot\"}"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under id 1001; the lookup gives null when nothing was posted, as the
        // next test relies on.
        Notification notice = shadowOf(manager).getNotification(1001);
        assertEquals("Spins refilled", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come and spin", notice.extras.getString(Notification.EXTRA_TEXT));
        // The notice's channel must exist on the manager, since notifications on API 26 and later
        // need one.
        assertNotNull(manager.getNotificationChannel(notice.getChannelId()));

        // Sending the content intent starts SplashActivity first, which then starts the game
        // screen carrying the payload as push_content.
        notice.contentIntent.send();
        assertEquals(SplashActivity.class, AppDriver.startNext().getClass());
        UnityMatchGameActivity game = (UnityMatchGameActivity) AppDriver.startNext();
        CustomPushContent content = game.getIntent().getParcelableExtra("push_content");
        assertEquals("blockescape://lucky_slot", content.deeplink());
    }

    @Test
    public void aPayloadThatIsNotJsonIsDropped() {
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("custom", "not json"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // A payload that fails to parse as JSON posts nothing under id 1001.
        assertNull(shadowOf(manager).getNotification(1001));
    }

    /** A new user's newbie gift bag stays open over the game screen: each token is uploaded once. */
    @Test
    public void newTokenReachesTheServerOnce() {
        login();
        long uid = App.getInstance().getUid();
        // The login itself uploads the first token once.
        assertEquals(1, AppDriver.server().pushUploads(uid));

        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2"));
        AppDriver.waitFor(() -> "token-2".equals(AppDriver.server().pushToken(uid)));
        // settle after the new token reaches the server lets any further upload run before
        // counting, so exactly 2 means the new token went up once.
        AppDriver.settle();
        assertEquals(2, AppDriver.server().pushUploads(uid));
    }

    @Test
    public void aTokenThatCameWithNoGameScreenOpenIsUploadedAtTheNextStart() {
        // The game screen is destroyed before the token arrives, so nothing uploads it then; the
        // next launch has to.
        AppDriver.destroy(login());
        long uid = App.getInstance().getUid();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-3"));

        AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        AppDriver.waitFor(() -> "token-3".equals(AppDriver.server().pushToken(uid)));
    }

    /** A guest logs in on the game screen; the login uploads the install's token. */
    private static UnityMatchGameActivity login() {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findViewById(R.id.guest_login).performClick();
        AppDriver.waitFor(() -> App.getInstance().isLoggedIn());
        // Waiting for the first token on the server keeps that upload from landing in the middle
        // of a test's own counts.
        AppDriver.waitFor(() -> AppDriver.server().pushToken(App.getInstance().getUid()) != null);
        AppDriver.settle();
        return game;
    }

    /** Delivers an intent to the service as the messaging library does. */
    private static void deliver(Intent intent) {
        // startCommand(0, 1) passes no flags and start id 1; destroy ends the service, and idle
        // then runs the work it posted to the main looper.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1).destroy();
        AppDriver.idle();
    }
}
