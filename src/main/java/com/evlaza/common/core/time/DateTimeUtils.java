/*
 * Formats a zoned date-time with a pattern in the given locale's language, building a new
 * formatter on each call.
 */
package com.evlaza.common.core.time;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class DateTimeUtils {

    private DateTimeUtils() {
    }

    public static String format(ZonedDateTime dateTime, String pattern, Locale locale) {
        return DateTimeFormatter.ofPattern(pattern, locale).format(dateTime);
    }
}
