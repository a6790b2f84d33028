package com.evlaza.unitygame.controller.unity_match_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityExitDialog;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.utils.NumberFormatUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class UnityMatchGameActivityTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** The game screen with the server's device user logged in through its view model; back leaves the login page. */
    static UnityMatchGameActivity loggedInGame(String deviceId) {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        new ViewModelProvider(game).get(UnityMatchGameViewModel.class).loginWithDeviceId(deviceId).subscribe();
        AppDriver.waitFor(() -> App.initBranch().isLoggedIn());
        game.onBackPressed();
        AppDriver.idle();
        return game;
    }

    static Fragment shown(UnityMatchGameActivity game, Class<?> dialog) {
        AppDriver.waitFor(() -> game.getSupportFragmentManager().findFragmentByTag(dialog.getName()) != null);
        return game.getSupportFragmentManager().findFragmentByTag(dialog.getName());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersBalances() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        AppDriver.server().setBalances(uid, 1234, 250);
        UnityMatchGameActivity game = loggedInGame(deviceId);
        AppDriver.waitFor(() -> text(game.getWindow().getDecorView(), R.id.cash_balance).equals(NumberFormatUtils.formatAmount(250)));
        assertEquals("1.2K", text(game.getWindow().getDecorView(), R.id.joy_balance));
    }

    @Test
    public void backShowsTheExitDialog() {
        UnityMatchGameActivity game = loggedInGame(UUID.randomUUID().toString());
        game.onBackPressed();
        assertNotNull(shown(game, UnityExitDialog.class));
    }
}
