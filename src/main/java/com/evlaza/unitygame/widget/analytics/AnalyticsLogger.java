package com.evlaza.unitygame.widget.analytics;

import timber.log.Timber;

/**
 * Analytics events, written to the log. track, log and onEvent are other names for logEvent.
 */
public final class AnalyticsLogger {

    public static void logEvent(String event) {
        Timber.i("analytics event: %s", event);
    }

    public static void logEvent(String event, String value) {
        Timber.i("analytics event: %s, value: %s", event, value);
    }

    public static void track(String event, String value) {
        logEvent(event, value);
    }

    public static void log(String event, String value) {
        logEvent(event, value);
    }

    public static void onEvent(String event) {
        logEvent(event);
    }
}
