/*
 * Plays reward videos from a game screen with a guest signed in, and checks what the game's
 * callback receives and how much joy the test server credits to the user's uid. The play helper
 * starts one video and waits for its callback. Each test then compares the server's joy total with
 * the expected rule: a fixed 20 for a finished direct video, nothing for an unfinished one, and a
 * capped or multiplied amount for bets.
 */
package com.evlaza.unitygame.widget.ad;

import static com.evlaza.unitygame.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.block.escape.golden.R;
import com.evlaza.minijoyad.AdFailReason;
import com.evlaza.minijoyad.AdLoader;
import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Reward videos played from the game screen, claimed from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdRewardRepositoryTest {
    private UnityMatchGameActivity game;
    private long uid;
    /**
     * The callbacks append to this list; play finds its own result by the list size before the
     * call, so earlier results are not mistaken for it.
     */
    private final List<AdRewardInfo> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The game screen with a guest signed in through its login page. */
    @Before
    public void signIn() {
        App app = App.getInstance();
        game = AppDriver.launch(UnityMatchGameActivity.class, new Intent(app, UnityMatchGameActivity.class));
        game.findViewById(R.id.guest_login).performClick();
        // Waits until the guest login has finished before the uid is read; before that point there
        // would be no user.
        AppDriver.waitFor(app::isLoggedIn);
        uid = app.getUid();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * A null bet selects the overload without a bet.
     */
    private AdRewardInfo play(String type, Integer bet) {
        int before = results.size();
        if (bet == null) {
            game.showRewardVideoAd(type, "test_placement", results::add);
        } else {
            game.showRewardVideoAd(type, "test_placement", bet, results::add);
        }
        AppDriver.waitFor(() -> results.size() > before);
        return results.get(before);
    }

    @Test
    public void finishedDirectVideoAddsTheServersJoyToTheBalance() {
        AdRewardInfo info = play("direct_joy", null);
        assertFalse(info.isError());
        // The same 20 appears both on the server and in the app's cached user property, so the
        // balance was also refreshed locally.
        assertEquals(20, server().joy(uid));
        assertEquals(20, App.getInstance().getUserProperty().joy_amount());
    }

    @Test
    public void unfinishedVideoGivesErrorZeroAndNoJoy() {
        // Makes the next video end without being completed.
        AdLoader.getInstance().setNextResult(AdFailReason.NOT_PLAY_COMPLETE);
        AdRewardInfo info = play("direct_joy", null);
        assertTrue(info.isError());
        // An unfinished video reports error code 0.
        assertEquals(0, info.error_code());
        assertEquals(0, server().joy(uid));
    }

    @Test
    public void betsOf50AndMoreAreSentAs50WithNoMultipleSmallerBetsWithOne() {
        // A bet of 80 is sent as 50 and credits exactly 50, with no multiple applied.
        play("receive_gold", 80);
        assertEquals(50, server().joy(uid));
        play("receive_gold", 4);
        // A bet of 4 credits 4 × 5 = 20 more, for a total of 70.
        assertEquals(50 + 4 * 5, server().joy(uid));
    }
}
