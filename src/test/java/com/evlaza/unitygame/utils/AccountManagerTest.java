/*
 * Checks logout from start to finish through the app's screens, against the test server that
 * AppDriver starts. The test logs in from the game's login fragment, keeps the session token,
 * opens the options screen and confirms its exit dialog. It then expects three results: the saved
 * "pref_self" preference is gone, the login fragment is back on the game screen, and the server's
 * balance endpoint refuses the old token with 401.
 */
package com.evlaza.unitygame.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.block.escape.golden.R;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.game_options.fragment.GameOptionsFragment;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.fragment.LoginFragment;
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityExitDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void reset() throws Exception {
        // Runs after each test, even a failing one, so whatever AppDriver keeps is reset before
        // the next test.
        AppDriver.reset();
    }

    @Test
    public void logoutFromGameOptionsClearsTheSession() throws Exception {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findFragment(LoginFragment.class).requireView().findViewById(R.id.facebook_login).performClick();
        // Login finishes asynchronously, and the fragment's removal marks that it has finished;
        // the token is read only after that point.
        AppDriver.waitFor(() -> game.findFragment(LoginFragment.class) == null);
        String token = App.getInstance().getSelf().getToken();

        game.findViewById(R.id.game_option).performClick();
        // startNext is expected to return the activity that the options click started.
        FragmentActivity options = (FragmentActivity) AppDriver.startNext();
        options.findViewById(R.id.loginButton).performClick();
        // Lets queued main-thread work run, so the confirmation dialog is attached before the
        // lookup below.
        AppDriver.idle();
        // The dialog is a child of the options fragment, and each one is found with its class name
        // as the tag; a null at either step ends the test with an exception.
        UnityExitDialog confirm = (UnityExitDialog) options.getSupportFragmentManager()
                .findFragmentByTag(GameOptionsFragment.class.getName()).getChildFragmentManager()
                .findFragmentByTag(UnityExitDialog.class.getName());
        confirm.requireView().findViewById(R.id.ok).performClick();
        AppDriver.waitFor(() -> !App.getInstance().isLoggedIn());

        assertFalse(Preferences.contains("pref_self"));
        AppDriver.waitFor(() -> game.findFragment(LoginFragment.class) != null);
        Request balance = new Request.Builder().url(AppDriver.server().url() + "cash/balance")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(balance).execute()) {
            // The token from before logout must now be refused, which shows that logout also ended
            // the session on the server.
            assertEquals(401, response.code());
        }
    }
}
