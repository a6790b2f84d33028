// Stand-in for com.didichuxing.doraemonkit.DoraemonKit (DoKit debugging panel): the tool panel is a toast saying which tools are installed.
package com.didichuxing.doraemonkit;

import android.app.Application;
import android.widget.Toast;

import java.util.List;

public final class DoraemonKit {
    private static Application sApplication;
    private static List<?> sKits;
    private static boolean sDebug;

    /**
     * productId is ignored and nothing is set up. The library starts its floating entry here.
     */
    public static void install(Application app, List<?> selfKits, String productId) {
        sApplication = app;
        sKits = selfKits;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void showToolPanel() {
        if (sApplication == null) {
            return;
        }
        String text = "DoKit" + (sDebug ? " (debug)" : "") + ": " + (sKits == null ? 0 : sKits.size()) + " custom tools";
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
