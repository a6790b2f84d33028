/*
 * Checks the date helpers against times written straight into Preferences under a key. isSameDay
 * compares against a saved day, and isWithinPeriod compares against a saved time and a period
 * length.
 */
package com.evlaza.unitygame.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateCheckUtilsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void sameDayAndPeriodFollowTheTimeSavedInPreferences() throws InterruptedException {
        // Nothing has been saved under the key yet, so this is not the same day.
        assertFalse(DateCheckUtils.isSameDay("day"));
        DateCheckUtils.saveCurrentDay("day");
        // The check comes later than the save, as in the app: the clock counts milliseconds.
        Thread.sleep(2);
        assertTrue(DateCheckUtils.isSameDay("day"));
        // The saved time is moved back by a full day, which gives a different calendar day.
        Preferences.putLong("day", System.currentTimeMillis() - 24 * 3600_000L);
        assertFalse(DateCheckUtils.isSameDay("day"));

        // A key that has never been saved is never within any period.
        assertFalse(DateCheckUtils.isWithinPeriod("time", 60));
        // Two minutes back is outside 60 but inside 300. If the period counted minutes, 60 would
        // still hold, so the period counts seconds.
        Preferences.putLong("time", System.currentTimeMillis() - 120_000L);
        assertFalse(DateCheckUtils.isWithinPeriod("time", 60));
        assertTrue(DateCheckUtils.isWithinPeriod("time", 300));
    }
}
