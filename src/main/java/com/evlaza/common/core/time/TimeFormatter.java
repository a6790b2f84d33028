package com.evlaza.common.core.time;

import java.util.Locale;

public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * Seconds as a "mm:ss" countdown, e.g. 75 gives "01:15".
     */
    public static String format(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
