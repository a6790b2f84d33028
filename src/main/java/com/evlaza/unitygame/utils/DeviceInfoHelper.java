/*
 * Returns a JSON string holding the device id and MAC address read through Umeng's DeviceConfig.
 * Lookup failures are swallowed silently, and org.json removes a key whose value is null, so a
 * null context yields an empty object.
 */
package com.evlaza.unitygame.utils;

import android.content.Context;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoHelper {

    public static String getDeviceInfo(Context context) {
        String deviceId = null;
        String mac=null;
        try {
            if (context != null) {
                deviceId = DeviceConfig.getDeviceIdForGeneral(context);
                 mac = DeviceConfig.getMac(context);
            }
        } catch (Exception e) {
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("device_id", deviceId);
            jsonObject.put("mac", mac);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
