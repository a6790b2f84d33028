/*
 * Checks entering an inviter's code on the invite screen against the local game server. The user
 * logs in with Facebook and reaches the invite screen from the options row or from the game
 * screen's invite button. The test types a code, taps the button, and reads the toast, whether the
 * screen finishes and whether the options row still shows.
 */
package com.evlaza.unitygame.controller.invite.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.block.escape.golden.R;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.game_options.GameOptionsActivity;
import com.evlaza.unitygame.controller.invite.InviteActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * Starts queued activities until one of the wanted class is up, waiting each time for the app
     * to start one.
     */
    private static Activity next(Class<?> activityClass) throws Exception {
        Activity next;
        do {
            AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            next = AppDriver.startNext();
        } while (!activityClass.isInstance(next));
        return next;
    }

    private static Activity openOptions(Activity game) throws Exception {
        game.findViewById(R.id.game_option).performClick();
        return next(GameOptionsActivity.class);
    }

    /** Logs in with Facebook on the game screen: the invite screen is for users with an account. */
    private static Activity login() {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findViewById(R.id.facebook_login).performClick();
        AppDriver.waitFor(() -> App.getInstance().isLoggedIn());
        return game;
    }

    @Test
    public void anotherUsersCodeIsAcceptedAndHidesTheEnterCodeRow() throws Exception {
        Activity game = login();
        // A second user, added on the server under a random device id, supplies a code that is not
        // the logged-in user's own.
        String code = AppDriver.server().inviteCode(AppDriver.server().addDeviceUser(UUID.randomUUID().toString()));
        Activity options = openOptions(game);
        View row = options.findViewById(R.id.invite_code);
        // The row may still be hidden when the screen opens, so the test waits for it before
        // tapping.
        AppDriver.waitFor(() -> row.getVisibility() == View.VISIBLE);
        row.performClick();
        Activity invite = next(InviteActivity.class);

        ((TextView) invite.findViewById(R.id.invite_code)).setText(code);
        invite.findViewById(R.id.float_button).performClick();
        // The invite screen finishes once the server accepts the code, and a success toast is
        // shown.
        AppDriver.waitFor(invite::isFinishing);
        assertEquals(invite.getString(R.string.enter_invite_code_success), ShadowToast.getTextOfLatestToast());
        // A freshly opened options screen no longer shows the enter-code row.
        assertEquals(View.GONE, openOptions(game).findViewById(R.id.invite_code).getVisibility());
    }

    @Test
    public void ownCodeIsNotPrefilledAShortCodeKeepsTheButtonOffAndAnUnknownCodeShowsTheError() throws Exception {
        Activity game = login();
        // Waits for the user's own code to be stored, so the prefill check runs after the game
        // screen's fetch.
        AppDriver.waitFor(() -> !Preferences.get("pref_invite_code", "").isEmpty()); // the game screen's fetch
        // the inviter's code of a link that turns out to be the user's own
        Preferences.put("pref_be_invited_code", AppDriver.server().inviteCode(App.getInstance().getUid()));
        game.findViewById(R.id.invite).performClick();
        Activity invite = next(InviteActivity.class);
        TextView field = invite.findViewById(R.id.invite_code);
        View button = invite.findViewById(R.id.float_button);
        // The stored inviter's code equals the user's own, so the field starts empty.
        assertEquals("", field.getText().toString());

        field.setText("AB12C");
        // Five characters keep the button disabled; six, as set next, enable it.
        assertFalse(button.isEnabled());
        field.setText("IO01IO"); // letters no code is made of
        assertTrue(button.isEnabled());
        button.performClick();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server rejects the code: the invite screen shows the model module's default error
        // toast and stays open.
        assertEquals(invite.getString(com.evlaza.model.R.string.error_default), ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
    }
}
