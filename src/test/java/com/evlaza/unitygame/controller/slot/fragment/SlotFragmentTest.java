/*
 * Checks the slot screen against the local game server. A helper logs in as a guest, optionally
 * sets the spins left on the server, taps the slot button and starts queued activities until the
 * slot screen is up. One test spins and compares the count, reward dialog, App cash and reel
 * symbols with the server; the other watches ads with no spins left.
 */
package com.evlaza.unitygame.controller.slot.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.block.escape.golden.R;
import com.evlaza.minijoyad.AdFailReason;
import com.evlaza.minijoyad.AdLoader;
import com.evlaza.model.slot.types.Slot;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.controller.slot.SlotActivity;
import com.evlaza.unitygame.controller.slot.adapter.SlotAdapter;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.utils.NumberFormatUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlotFragmentTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** Logs in as a guest on the game screen, gives the user that many spins, then opens the slot. */
    private static Activity openSlotAsGuest(Integer spinsLeft) throws Exception {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        game.findViewById(R.id.guest_login).performClick();
        AppDriver.waitFor(() -> App.getInstance().isLoggedIn());
        // Null keeps the server's own count for the new guest; a number replaces it before the
        // slot screen loads it.
        if (spinsLeft != null) {
            AppDriver.server().setSpinsLeft(App.getInstance().getUid(), spinsLeft);
        }
        game.findViewById(R.id.slot_lottie).performClick();
        Activity next;
        // Activities started on the way are launched and passed over until the slot screen comes
        // up.
        do {
            AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            next = AppDriver.startNext();
        } while (!(next instanceof SlotActivity));
        return next;
    }

    @Test
    public void aSpinLowersTheSpinsLeftAndShowsTheServersResult() throws Exception {
        Activity slot = openSlotAsGuest(null);
        long uid = App.getInstance().getUid();
        TextView left = slot.findViewById(R.id.left_count);
        // Waits for the count to be filled before comparing it with the server.
        AppDriver.waitFor(() -> left.getText().length() > 0);
        int before = AppDriver.server().spinsLeft(uid);
        long cash = AppDriver.server().cash(uid);
        assertEquals(String.valueOf(before), left.getText().toString());

        slot.findViewById(R.id.start_slot).performClick();
        // The reward dialog is found in the child fragment manager of the slot screen's first
        // fragment, tagged with its class name.
        FragmentManager children = ((FragmentActivity) slot).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager();
        AppDriver.waitFor(() -> children.findFragmentByTag(SlotRewardDialog.class.getName()) != null);
        assertEquals(String.valueOf(before - 1), left.getText().toString());
        TextView amount = children.findFragmentByTag(SlotRewardDialog.class.getName()).getView().findViewById(R.id.reward_amount);
        // The dialog shows the spin's win: the server's cash after the spin minus before. For
        // example, 1500 after and 1200 before shows formatAmountPlain(300).
        assertEquals(NumberFormatUtils.formatAmountPlain(AppDriver.server().cash(uid) - cash), amount.getText().toString());
        // the win reaches the app's cash, and each reel stops with the server's symbol in its middle row
        assertEquals(NumberFormatUtils.formatAmount(AppDriver.server().cash(uid)), App.getInstance().getCash());
        // Moves the main looper's clock on two seconds, so work the reels scheduled within that
        // time has run before their middle rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[] reels = {R.id.slot_1, R.id.slot_2, R.id.slot_3};
        for (int i = 0; i < reels.length; i++) {
            RecyclerView reel = slot.findViewById(reels[i]);
            // The child under the reel's center point is its middle row; its adapter position
            // gives the Slot shown there.
            View middle = reel.findChildViewUnder(reel.getWidth() / 2f, reel.getHeight() / 2f);
            Slot symbol = ((SlotAdapter) reel.getAdapter()).getItem(reel.getChildAdapterPosition(middle));
            // lastSpin holds one symbol id per reel, in the order slot_1, slot_2, slot_3.
            assertEquals(AppDriver.server().lastSpin(uid).get(i).intValue(), symbol.id());
        }
    }

    @Test
    public void withNoSpinsLeftAPlayedAdAddsSpinsAndAFailedOneDoesNot() throws Exception {
        Activity slot = openSlotAsGuest(0);
        TextView left = slot.findViewById(R.id.left_count);
        AppDriver.waitFor(() -> left.getText().length() > 0);
        assertEquals("0", left.getText().toString());
        View watchAd = slot.findViewById(R.id.slot_option);
        assertEquals(View.VISIBLE, watchAd.getVisibility());

        // The first tap's ad fails with NO_FILL; the second tap's ad plays.
        AdLoader.getInstance().setNextResult(AdFailReason.NO_FILL);
        watchAd.performClick();
        AppDriver.idle();
        Thread.sleep(1100); // taps closer than a second apart count once
        watchAd.performClick();
        // Waits for the count to change from 0 after the played ad.
        AppDriver.waitFor(() -> !left.getText().toString().equals("0"));
        // one ad's spins: the failed ad gave none
        assertEquals(3, AppDriver.server().spinsLeft(App.getInstance().getUid()));
        assertEquals("3", left.getText().toString());
        assertEquals(View.GONE, watchAd.getVisibility());
    }
}
