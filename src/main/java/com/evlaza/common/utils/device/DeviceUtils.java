package com.evlaza.common.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.evlaza.common.core.AppContext;

import java.util.UUID;

/**
 * Facts about the device.
 */
public final class DeviceUtils {
    private static String sDeviceId;

    private DeviceUtils() {
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Manufacturer, model and Android version, e.g. "Google Pixel 4 Android 11".
     */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * A system property (getprop), or "" when it is unset or cannot be read.
     */
    public static String getSystemProperty(String key) {
        try {
            @SuppressLint("PrivateApi")
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The device's ANDROID_ID; where there is none, a random id kept for this installation in a
     * file of its own (logout clears the app's Preferences, not this).
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId() {
        if (sDeviceId == null) {
            Context context = AppContext.get();
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                SharedPreferences device = context.getSharedPreferences("device", Context.MODE_PRIVATE);
                id = device.getString("device_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    device.edit().putString("device_id", id).apply();
                }
            }
            sDeviceId = id;
        }
        return sDeviceId;
    }
}
