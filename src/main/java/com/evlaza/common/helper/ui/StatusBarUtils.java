/*
 * Lays an activity's content out under a transparent status bar, with the window drawing the bar's
 * background itself.
 */
package com.evlaza.common.helper.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Makes the status bar transparent with the content laid out under it.
     */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would tint the bar and override the colour set below, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR keeps the flags already on the decor view. LAYOUT_FULLSCREEN puts content under the
        // bar, and LAYOUT_STABLE keeps the insets fixed when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
