package com.evlaza.common.utils.display;

import android.content.res.Resources;

/**
 * Sizes for dialogs.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The screen height below the status bar.
     */
    public static int getDialogHeight() {
        return ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight(Resources.getSystem());
    }
}
