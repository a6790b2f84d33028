/*
 * Drives the options screen of a logged-in user against the local game server: helpers log in from
 * the game screen's login page and start queued activities until the options screen is up. Each
 * test then taps a row and checks the balances, the result intent, the clipboard or the activity
 * that opens.
 */
package com.evlaza.unitygame.controller.game_options.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.game_options.GameOptionsActivity;
import com.evlaza.unitygame.controller.god_view.GodViewActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityExitDialog;
import com.evlaza.unitygame.utils.NumberFormatUtils;
import com.fyber.offerwall.OfferWallActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOptionsFragmentTest {

    @BeforeClass
    public static void startServer() {
        // Sets app.baseUrl before the App builds its graph.
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** Logs in on the game screen's login page with the given button. */
    private static Activity login(int loginButton) {
        // The helper taps a login button right after launch, so the game screen must come up on
        // its login page.
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findViewById(loginButton).performClick();
        // Login goes through the server, so the helper waits, up to ten seconds, until the App
        // reports a logged-in user.
        AppDriver.waitFor(() -> App.getInstance().isLoggedIn());
        return game;
    }

    private static Activity openOptions(Activity game) throws Exception {
        game.findViewById(R.id.game_option).performClick();
        return next(GameOptionsActivity.class);
    }

    /**
     * Starts each queued activity in turn, passing over any of another class, until one of the
     * wanted class is up. waitFor runs the main thread until something is queued; without it the
     * loop would spin on a null result without letting the app run. It fails after ten seconds
     * with nothing new queued.
     */
    private static Activity next(Class<?> activityClass) throws Exception {
        Activity next;
        do {
            AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            next = AppDriver.startNext();
        } while (!activityClass.isInstance(next));
        return next;
    }

    @Test
    public void showsTheServersBalancesAndInviteCodeAndLogoutReturnsLogout() throws Exception {
        Activity game = login(R.id.facebook_login);
        long uid = App.getInstance().getUid();
        // Set on the server after login but before the options screen opens, so the screen's fetch
        // sees 12345 joy and 678 cash.
        AppDriver.server().setBalances(uid, 12345, 678);
        Activity options = openOptions(game);

        TextView cash = options.findViewById(R.id.cash_balance);
        TextView joy = options.findViewById(R.id.joy_balance);
        TextView code = options.findViewById(R.id.copy_code);
        String inviteCode = AppDriver.server().inviteCode(uid);
        // The invite code text is the code followed by a space, so only its start is compared.
        AppDriver.waitFor(() -> cash.getText().toString().equals(NumberFormatUtils.formatAmount(678))
                && joy.getText().toString().equals(NumberFormatUtils.formatCompact(12345))
                && code.getText().toString().startsWith(inviteCode + " "));

        options.findViewById(R.id.loginButton).performClick();
        AppDriver.idle();
        // The login row of a Facebook user opens an exit dialog first; it lives in the child
        // fragment manager of the screen's first fragment, tagged with its class name.
        DialogFragment exit = (DialogFragment) ((FragmentActivity) options).getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag(UnityExitDialog.class.getName());
        exit.getDialog().findViewById(R.id.ok).performClick();
        AppDriver.waitFor(options::isFinishing);
        // The options screen returns RESULT_OK with type LOGOUT to the game screen, and the App is
        // logged out.
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        assertEquals(GameOptionsFragment.LOGOUT, shadowOf(options).getResultIntent().getIntExtra("type", 0));
        assertFalse(App.getInstance().isLoggedIn());
    }

    @Test
    public void fiveAvatarTapsOpenTheGodViewWhoseUidRowCopiesTheUidAndAGuestIsAskedToBind() throws Exception {
        Activity options = openOptions(login(R.id.guest_login));
        // The avatar needs five taps; the god view is then taken from the same queue of started
        // activities.
        for (int i = 0; i < 5; i++) {
            options.findViewById(R.id.avatar).performClick();
        }
        Activity godView = next(GodViewActivity.class);

        // The uid row copies the App's uid, as text, to the clipboard.
        godView.findViewById(R.id.uid).performClick();
        ClipboardManager clipboard = (ClipboardManager) godView.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals(String.valueOf(App.getInstance().getUid()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a guest's login row asks the game screen to bind an account instead of logging out
        options.findViewById(R.id.loginButton).performClick();
        // Read straight after the click, with no idle; the guest stays logged in.
        assertEquals(GameOptionsFragment.LOGIN_BIND, shadowOf(options).getResultIntent().getIntExtra("type", 0));
        assertTrue(App.getInstance().isLoggedIn());
    }

    @Test
    public void theOfferWallRowOpensTheOfferWall() throws Exception {
        Activity options = openOptions(login(R.id.guest_login));
        options.findViewById(R.id.offer_wall).performClick();
        // Passes once an OfferWallActivity is started.
        next(OfferWallActivity.class);
    }
}
