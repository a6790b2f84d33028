/*
 * Lets the lucky bag fill on the main looper's clock, taps it, opens LuckyBagDialog and checks
 * that the 20 joy from the server's first bag reaches both the top bar and the server.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.LuckyBagView;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class LuckyBagDialogTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** Full after 40 s, the bag's video opens it: the server's first bag holds 20 joy. */
    @Test
    public void openingAReadyLuckyBagGivesTheServersRewardAndTheNewBalance() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        UnityMatchGameActivity game = UnityMatchGameActivityTest.loggedInGame(deviceId);
        ViewGroup parent = game.findViewById(R.id.parent);
        // The bag is the last child of parent; the class check fails early if some other view was
        // added after it.
        View bag = parent.getChildAt(parent.getChildCount() - 1);
        assertEquals(LuckyBagView.class, bag.getClass());
        // The paused main looper moves its clock 41 s, one second past the 40 s the bag needs, and
        // runs every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        tap(bag);
        UnityMatchGameActivityTest.shown(game, LuckyBagDialog.class).requireView().findViewById(R.id.open).performClick();
        AppDriver.waitFor(() -> UnityMatchGameActivityTest.text(game.findViewById(R.id.top_bar), R.id.joy_balance).equals("20"));
        // The server balance is checked after the bar shows 20, so both agree on the same reward.
        assertEquals(20, AppDriver.server().joy(uid));
    }

    /**
     * Sends a down and an up at the same instant at (5, 5) through dispatchTouchEvent, so the
     * view's own touch handling runs, which performClick would skip.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
