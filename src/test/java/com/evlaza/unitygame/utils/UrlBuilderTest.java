/*
 * Checks that UrlBuilder keeps a web URL's own query, adds the user's uid and the country and
 * region parameters, and encodes the values it is given.
 */
package com.evlaza.unitygame.utils;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void webUrlsKeepTheirQueryAndCarryTheUserAndDevice() {
        Uri url = Uri.parse(UrlBuilder.newBuilder(
                "https://apps.studio-site.example/wallet/cashout.html?bonus_cash=1").addParam("note", "a b&c").build().toUrl());
        // The query already in the URL survives the parameters that were added.
        assertEquals("1", url.getQueryParameter("bonus_cash"));
        assertEquals(String.valueOf(App.getInstance().getUid()), url.getQueryParameter("uid"));
        assertEquals("a b&c", url.getQueryParameter("note"));
        // "us" is the value that the test environment gives for both the device country and the
        // app region.
        assertEquals("us", url.getQueryParameter("device_country"));
        assertEquals("us", url.getQueryParameter("app_region"));
    }
}
