/*
 * Converts dp to pixels and reads the screen and status bar heights. The overloads without a
 * context use the system resources, which describe the whole display rather than an app's own
 * configuration.
 */
package com.evlaza.common.utils.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen sizes and dp conversion, from the display's metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dpToPx(int dp) {
        return dpToPx(Resources.getSystem(), dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context.getResources(), dp);
    }

    private static int dpToPx(Resources resources, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, which gives 8.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

    static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height is a framework dimension looked up by name; it is 0 when the
        // platform does not define it.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
