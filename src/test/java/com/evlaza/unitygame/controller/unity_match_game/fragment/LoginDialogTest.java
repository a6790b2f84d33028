/*
 * Logs in as a guest, opens LoginDialog through its route and checks that its account button binds
 * the guest's account instead of making a new one.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void reset() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void facebookBindsTheGuestAccount() {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findFragment(LoginFragment.class).requireView().findViewById(R.id.guest_login).performClick();
        App app = App.getInstance();
        AppDriver.waitFor(app::isLoggedIn);
        long uid = app.getUid();
        // The game screen offers the dialog to a guest (Game options' login).
        LoginDialog dialog = (LoginDialog) ARouter.getInstance().build("/unity_match_game/login_dialog").navigation();
        dialog.show(game.getSupportFragmentManager(), "login");
        AppDriver.idle();
        dialog.requireView().findViewById(R.id.dialog_facebook_login).performClick();
        // The uid staying the same after the device-only flag clears is what shows the bind: a new
        // account would carry a new uid.
        AppDriver.waitFor(() -> !app.isDeviceOnlyUser());
        assertEquals(uid, app.getUid());
        assertNotNull(app.getSelf().getFacebook_id());
        // The dialog closes by itself after the bind, since nothing in the test dismisses it.
        AppDriver.waitFor(() -> !dialog.isAdded());
    }
}
