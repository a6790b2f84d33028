// Stand-in for log.logger.Logger2 (the maker's logging helper): formatted messages to logcat.
package log.logger;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void error(Throwable throwable, String format, Object... args) {
        Log.e(TAG, String.format(format, args), throwable);
    }
}
