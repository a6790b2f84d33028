/*
 * Checks that a route requiring login, opened while logged out, is redirected to the game screen
 * with the login_interceptor flag, and that the game screen then shows its login fragment.
 */
package com.evlaza.unitygame.utils.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.fragment.LoginFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void reset() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // Nobody is logged in at this point, so the interceptor must redirect instead of opening
        // the invite screen.
        ARouter.getInstance().build("/invite/activity").navigation();
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // The interceptor runs off the main thread, so the start is polled. getNextStartedActivity
        // removes the intent it returns, so the intent has to be kept on the poll that finds it.
        AppDriver.waitFor(() -> (started[0] =
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(UnityMatchGameActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getBooleanExtra("login_interceptor", false));
        // Opens the game screen from the redirect intent itself, so the check covers what that
        // intent leads to.
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, started[0]);
        assertNotNull(game.findFragment(LoginFragment.class));
    }
}
