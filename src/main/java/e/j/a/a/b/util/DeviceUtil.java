/*
 * Supplies device identifiers: a device id cached in a static field, plus the serial number and
 * device name from Build. The id comes from a telephony class found by reflection, then from
 * TelephonyManager if that reflection throws, then from a fixed fallback.
 */
package e.j.a.a.b.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

import lib.quickapp.base.core.runtime.AppEnvironment;

public class DeviceUtil {
    public static String cachedDeviceId;

    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }

        // A null context returns an empty string without caching, so a later call with a context
        // still tries a real lookup.
        if (context == null) {
            return "";
        }
        try {
            Class<?> mtClass = Class.forName("android.telephony.MzTelephonyManager");
            Method getDeviceId = mtClass.getDeclaredMethod("getDeviceId");
            // invoke(null) calls a static method; TelephonyManager is tried only if this
            // reflection throws, not if it returns null or empty.
            Object deviceIdObj = getDeviceId.invoke(null);
            if (deviceIdObj != null && deviceIdObj instanceof String) {
                String deviceIdStr = (String) deviceIdObj;
                if (!TextUtils.isEmpty(deviceIdStr)) {
                    cachedDeviceId = deviceIdStr;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) {
                    return "";
                }
                String deviceId = tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    cachedDeviceId = deviceId;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(cachedDeviceId)) {
            // The fallback is cached too, so later calls return it without retrying.
            cachedDeviceId = "000000000000000";
        }
        return cachedDeviceId;
    }

    public static String getDeviceIdFromApp() {
        Context context = AppEnvironment.getInstance().getContext();
        return getDeviceId(context);
    }

    @SuppressLint("MissingPermission")
    public static String getSerialNumber() {
        // API 26 and later use Build.getSerial, which can throw without the needed permission;
        // Build.SERIAL is used then and on older versions.
        if (Build.VERSION.SDK_INT > 25) {
            try {
                return Build.getSerial();
            } catch (Exception ex) {
                return Build.SERIAL;
            }
        }
        return Build.SERIAL;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }
}
