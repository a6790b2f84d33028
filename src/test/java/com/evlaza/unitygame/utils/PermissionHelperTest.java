/*
 * Checks that openAppSettings starts the app-details settings in a way that fits the context it is
 * given: for a result from an activity, or as a new task from the application.
 */
package com.evlaza.unitygame.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.evlaza.unitygame.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @After
    public void reset() throws Exception {
        AppDriver.reset();
    }

    /** From a screen, settings open for a result that comes back on return; elsewhere, in a new task. */
    @Test
    public void appSettingsOpenForAResultFromAScreenAndInANewTaskElsewhere() {
        Activity screen = AppDriver.launch(Activity.class, new Intent());
        PermissionHelper.openAppSettings(screen);
        ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
        // 888 is the request code the screen receives back in onActivityResult when the user
        // returns.
        assertEquals(888, forResult.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, forResult.intent.getAction());
        // NEW_TASK must stay off here, because Android delivers no real result across a new task
        // and cancels the result at once.
        assertEquals(0, forResult.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // A context that is not an activity cannot start an activity without NEW_TASK; Android
        // throws if the flag is missing.
        PermissionHelper.openAppSettings(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
