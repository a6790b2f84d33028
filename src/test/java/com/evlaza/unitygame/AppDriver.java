package com.evlaza.unitygame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.evlaza.common.utils.device.DeviceUtils;
import com.evlaza.gameserver.GameServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as Android would: runs the game-server stand-in on localhost,
 * starts the activities the app asks for and lets the main thread and the network threads run.
 */
public final class AppDriver {
    private static GameServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppDriver() {
    }

    /**
     * The one server of this JVM; the app reads its URL from {@code app.baseUrl} when it builds
     * its graph.
     */
    public static synchronized GameServer server() {
        if (server == null) {
            server = new GameServer();
            try {
                server.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.baseUrl", server.url());
        }
        return server;
    }

    /**
     * Ends a test: its screens are destroyed, so their work stops before the next test's App
     * starts. Robolectric keeps one class loader for all tests, so ARouter's one-time init would
     * keep the first test's App; it is undone, and the next App initializes it again. Its
     * interceptors count as not yet ready, so the next test's routes wait for them as in a new
     * process.
     */
    public static void reset() throws ReflectiveOperationException {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
        // The next test is a new install: the process's cached device id goes with this one.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "sDeviceId", null);
        for (String name : new String[]{"ARouter", "_ARouter"}) {
            Field hasInit = Class.forName("com.alibaba.android.arouter.launcher." + name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"),
                "interceptorHasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        started.add(controller);
        T activity = controller.get();
        idle();
        return activity;
    }

    /** Pauses a started screen, as Android does when another one comes in front of it. */
    public static void pause(Activity activity) {
        controllerOf(activity).pause();
    }

    /** Turns the phone: Android tears the screen down and builds it again, which is returned. */
    public static Activity rotate(Activity activity) {
        ActivityController<?> controller = controllerOf(activity);
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        idle();
        return controller.get();
    }

    /** Closes a started screen for good. */
    public static void destroy(Activity activity) {
        controllerOf(activity).pause().stop().destroy();
        idle();
    }

    private static ActivityController<?> controllerOf(Activity activity) {
        return started.stream().filter(c -> c.get() == activity).findFirst().orElseThrow();
    }

    /**
     * Starts the next activity the app asked for, or returns null when it asked for none.
     */
    @SuppressWarnings("unchecked")
    public static Activity startNext() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(activityClass, intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the app has sent no request to the server for 300 ms, so the
     * answers to what it asked for so far have landed.
     */
    public static void settle() {
        int[] count = {-1};
        long[] quietSince = {0};
        waitFor(() -> {
            int now = server().requestCount();
            if (now != count[0]) {
                count[0] = now;
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 300;
        });
    }

    /**
     * Runs the main thread until the condition holds, giving network calls up to ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
