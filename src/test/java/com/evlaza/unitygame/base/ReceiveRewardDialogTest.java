/*
 * Opens the reward dialog through its ARouter route over a started game screen, with a reward
 * parsed from JSON, then checks the amounts it shows and that its ad button hands over the reward
 * points and uses up one ad chance.
 */
package com.evlaza.unitygame.base;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.widget.ad.AdChanceCounter;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiveRewardDialogTest {

    @BeforeClass
    public static void startServer() {
        // Starting the server here sets app.baseUrl before the test's App builds its graph.
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        // Destroys the test's screens and undoes ARouter's one-time init, so the next test starts
        // as a new process.
        AppDriver.reset();
    }

    @Test
    public void showsTheAmountsAndTheAdButtonHandsRewardPointsToTheCaller() {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class,
                new Intent(App.getInstance(), UnityMatchGameActivity.class));
        RewardInfo info = new Gson().fromJson(
                "{\"reward_type\":\"joy\",\"reward_joy\":1234,\"reward_cash\":30000,\"reward_points\":30}", RewardInfo.class);
        ReceiveRewardDialog dialog = (ReceiveRewardDialog) ARouter.getInstance().build("/receive_reward/dialog")
                .withParcelable("reward_info", info)
                .withString("source", "test")
                .navigation();
        // A one-element array lets the lambda record the points it is given.
        int[] obtained = {0};
        dialog.setAdObtainAction(points -> obtained[0] = points);
        dialog.show(game.getSupportFragmentManager(), "reward");
        AppDriver.idle();

        Dialog window = dialog.getDialog();
        // reward_joy 1234 is shown as 1.2K.
        assertEquals("1.2K", ((TextView) window.findViewById(R.id.joy_reward)).getText().toString());
        assertEquals("1.5", ((TextView) window.findViewById(R.id.cash_reward)).getText().toString());
        // Read right before the tap, so the assertion below sees exactly the one chance the ad
        // button uses.
        int chances = AdChanceCounter.getRemainingChances();
        window.findViewById(R.id.ad_reward).performClick();
        AppDriver.idle();
        // The callback got reward_points from the JSON, 30.
        assertEquals(30, obtained[0]);
        assertEquals(chances - 1, AdChanceCounter.getRemainingChances());
    }
}
