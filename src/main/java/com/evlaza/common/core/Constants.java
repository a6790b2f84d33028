package com.evlaza.common.core;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public final class Constants {

    /** The zone in which dates are counted and stamped, whatever the device's zone. */
    public static final ZoneId DEFAULT_TIME_ZONE = ZoneOffset.UTC;

    private Constants() {
    }
}
