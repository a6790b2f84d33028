/*
 * Checks where the two formatters switch to K and M suffixes, using the values just below and just
 * above each threshold.
 */
package com.evlaza.unitygame.utils;

import static org.junit.Assert.assertEquals;

import com.evlaza.unitygame.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberFormatUtilsTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** Cash is in cents times the region's ratio (200 outside the empty region). */
    @Test
    public void amountsAndJoySwitchToKAndMAtTheirThresholds() {
        assertEquals("0", NumberFormatUtils.formatAmount(0));
        // 99,999 × 200 divided by the ratio gives 99,999 cents, or 999.99; one more cent makes
        // 1000.00 and switches to K.
        assertEquals("999.99", NumberFormatUtils.formatAmount(99_999 * 200L));
        assertEquals("1K", NumberFormatUtils.formatAmount(100_000 * 200L));
        // 129,000 cents is 1290.00, shown as 1.2K, so the decimal is cut rather than rounded.
        assertEquals("1.2K", NumberFormatUtils.formatAmount(129_000 * 200L));
        assertEquals("1M", NumberFormatUtils.formatAmount(100_000_000 * 200L));

        assertEquals("999", NumberFormatUtils.formatCompact(999));
        assertEquals("1.2K", NumberFormatUtils.formatCompact(1_299));
        // K keeps one cut decimal (1,299 gives 1.2K), while M shows none here: 3,999,999 is
        // 3.999999 million and gives 3M, neither 3.9M nor 4M.
        assertEquals("3M", NumberFormatUtils.formatCompact(3_999_999));
    }
}
