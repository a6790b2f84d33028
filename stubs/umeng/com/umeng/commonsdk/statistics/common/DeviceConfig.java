// Stand-in for com.umeng.commonsdk.statistics.common.DeviceConfig (Umeng SDK): device identifiers.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceConfig {
    /** The Android id of the device. */
    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The Wi-Fi MAC address ("aa:bb:..."), or null when none is readable. */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || address == null) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return mac.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
