/*
 * Checks the prompt the game screen starts when the server reports a newer version, the store link
 * its button opens, and that the same version starts nothing.
 */
package com.evlaza.unitygame.controller.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.block.escape.golden.R;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        // Puts the server's latest version back to 1.1.1 with empty text, zero size and the flag
        // false, the state sameVersionOpensNothing relies on as matching the app.
        AppDriver.server().setLatestVersion("1.1.1", "", 0, "", false);
        AppDriver.reset();
    }

    @Test
    public void newerVersionOpensThePromptWithItsFields() throws Exception {
        AppDriver.server().setLatestVersion("1.2.0", "Winter levels", 25_000_000L, "Forty new levels", false);
        AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        // The game screen asks for the version by itself; the test waits until an activity start
        // is queued, and startNext then creates it.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        UpgradeActivity prompt = (UpgradeActivity) AppDriver.startNext();
        assertEquals("Winter levels", text(prompt, R.id.title));
        assertEquals("1.2.0", text(prompt, R.id.version));
        // 25_000_000 is expected to show as "25 MB".
        assertEquals("25 MB", text(prompt, R.id.app_size));
        assertEquals("Forty new levels", text(prompt, R.id.version_info));
        prompt.findViewById(R.id.upgrade).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The upgrade button starts an activity whose data is the store's details URI for this
        // app's package.
        assertEquals("market://details?id=com.block.escape.golden", store.getDataString());
    }

    @Test
    public void sameVersionOpensNothing() throws Exception {
        AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        // The game screen asks for the latest version a second after it starts.
        long answered = System.currentTimeMillis() + 2000;
        // Two seconds of wall-clock time give the delayed check time to answer; a null from
        // startNext means no activity start was queued.
        AppDriver.waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(AppDriver.startNext());
    }

    private static String text(UpgradeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
