package com.evlaza.common.core;

import android.content.Context;

/**
 * The application context for the static helpers of this module; set by Preferences.init.
 */
public final class AppContext {
    private static Context sContext;

    private AppContext() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context get() {
        return sContext;
    }
}
