/*
 * Every public method resolves its text and passes it to toast(), which chooses how long it stays
 * on screen and either shows it at once or posts it to the main looper. showError(int) goes
 * through showError(String), so both error forms get LENGTH_LONG.
 */
package com.evlaza.common.utils.toast;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.evlaza.common.core.AppContext;

/**
 * Toasts from any thread, on the application context. Errors stay longer on screen; debug
 * toasts show only in debuggable builds.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so runnables posted from background threads
     * run on the thread where a Toast may be shown.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(@StringRes int resId) {
        toast(AppContext.get().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showSuccess(@StringRes int resId) {
        toast(AppContext.get().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showError(@StringRes int resId) {
        showError(AppContext.get().getString(resId));
    }

    public static void showError(String text) {
        toast(text, Toast.LENGTH_LONG);
    }

    public static void showDebug(String text) {
        // The flag is read from the running app's ApplicationInfo, so in a non-debuggable build
        // the text is dropped without a sound.
        if ((AppContext.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            toast(text, Toast.LENGTH_SHORT);
        }
    }

    private static void toast(CharSequence text, int duration) {
        Context context = AppContext.get();
        // A main-thread caller shows the toast synchronously; any other thread, including one with
        // no looper at all, goes through the handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            sMainHandler.post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
