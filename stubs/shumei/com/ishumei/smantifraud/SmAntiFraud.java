// Stand-in for com.ishumei.smantifraud.SmAntiFraud (Shumei anti-fraud SDK): tracked user actions are written to the log; no anti-fraud service is reached.
package com.ishumei.smantifraud;

import android.util.Log;

import java.util.Map;

public class SmAntiFraud {
    public static void track(String event, String key, Map<String, Object> extra) {
        Log.i("SmAntiFraud", event + " " + key + (extra == null ? "" : " " + extra));
    }
}
