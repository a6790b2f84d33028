/*
 * Checks BigBonusDialog's text for a user whose cash is set on the server and who finished level 5
 * and then level 2, using the game screen helpers from UnityMatchGameActivityTest.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivityTest;
import com.evlaza.unitygame.utils.NumberFormatUtils;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BigBonusDialogTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void showsTheCashAndTheBestLevel() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        AppDriver.server().setBalances(uid, 0, 2500);
        UnityMatchGameActivity game = UnityMatchGameActivityTest.loggedInGame(deviceId);
        UnityPlayer player = (UnityPlayer) ((ViewGroup) game.findViewById(R.id.game_view)).getChildAt(0);
        // Level 5 is finished before level 2, so a tip showing "5" means the dialog uses the
        // highest finished level, not the last one.
        player.finishLevel(5);
        player.finishLevel(2);
        String cash = NumberFormatUtils.formatAmount(2500);
        // The dialog is opened only after the cash balance shows on screen, so its description is
        // built after the 2500 has arrived.
        AppDriver.waitFor(() -> UnityMatchGameActivityTest.text(game.getWindow().getDecorView(), R.id.cash_balance).equals(cash));

        game.findViewById(R.id.big_bonus).performClick();
        View dialog = UnityMatchGameActivityTest.shown(game, BigBonusDialog.class).requireView();
        // The description nests the cash_formatter string, filled with the formatted cash and 110,
        // inside big_bonus_desc.
        assertEquals(game.getString(R.string.big_bonus_desc, game.getString(R.string.cash_formatter, cash, 110)),
                UnityMatchGameActivityTest.text(dialog, R.id.desc));
        assertEquals(game.getString(R.string.big_bonus_tip, "5"), UnityMatchGameActivityTest.text(dialog, R.id.tip));
    }
}
