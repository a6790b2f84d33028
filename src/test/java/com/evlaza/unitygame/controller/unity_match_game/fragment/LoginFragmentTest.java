/*
 * Covers guest and account login from LoginFragment on the game screen, and checks that a guest
 * session can be restored from storage and reclaimed after logout.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void reset() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void guestLoginLeavesARestorableSession() {
        guestLogin();
        App app = App.getInstance();
        assertTrue(app.isDeviceOnlyUser());
        long uid = app.getUid();
        String token = app.getSelf().getToken();
        // A guest login also gives the account an invite code on the server.
        assertNotNull(AppDriver.server().inviteCode(uid));
        // What the next start restores is the saved session, not the one in memory.
        app.getSelf().setToken(null);
        // restoreSession is private, so it is called by reflection; with the in-memory token
        // cleared, getting the same token back shows it came from the saved session.
        ReflectionHelpers.callInstanceMethod(app, "restoreSession");
        assertEquals(uid, app.getUid());
        assertEquals(token, app.getSelf().getToken());
    }

    @Test
    public void aGuestWhoComesBackGetsTheSameAccount() {
        UnityMatchGameActivity game = guestLogin();
        long uid = App.getInstance().getUid();
        // After logout and with the screen destroyed, a fresh guest login from the same install
        // must give back the same uid, not a new guest.
        App.getInstance().logout();
        AppDriver.destroy(game);
        guestLogin();
        assertEquals(uid, App.getInstance().getUid());
    }

    /** A guest logs in from the login page of a new game screen. */
    private static UnityMatchGameActivity guestLogin() {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findFragment(LoginFragment.class).requireView().findViewById(R.id.guest_login).performClick();
        // The login fragment is removed once login succeeds, so waiting for its absence marks the
        // end of the login.
        AppDriver.waitFor(() -> game.findFragment(LoginFragment.class) == null);
        return game;
    }

    @Test
    public void facebookLoginSignsInWithTheAccount() {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findFragment(LoginFragment.class).requireView().findViewById(R.id.facebook_login).performClick();
        AppDriver.waitFor(() -> game.findFragment(LoginFragment.class) == null);
        App app = App.getInstance();
        // A logged-in user that is not device-only and has an account id is what separates this
        // from a guest login.
        assertTrue(app.isLoggedIn());
        assertFalse(app.isDeviceOnlyUser());
        assertNotNull(app.getSelf().getFacebook_id());
    }
}
