/*
 * Static helpers reading device identity and navigation-bar settings. The serial and IMEI getters
 * turn a refusal or runtime failure into an empty string instead of null. The navigation helpers
 * look up framework resources by name and fall back to false or 0 when the platform doesn't define
 * them.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device identity sent with account requests ("" where the system refuses it), and the screen's
 * navigation bar.
 */
public class DeviceInfo {
    @SuppressLint("HardwareIds")
    public static String getSerialNumber(Context context) {
        try {
            // Build.getSerial needs the phone-state permission; without it the SecurityException
            // yields "".
            return Build.getSerial();
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null TelephonyManager or a null IMEI both yield "".
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** Whether the system navigates by full-screen gestures (navigation mode 2) instead of a bar. */
    public static boolean isFullScreen() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
        return id != 0 && resources.getInteger(id) == 2;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && resources.getBoolean(id);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Height in pixels from the system dimen; 0 when the resource isn't defined, whether or
        // not a bar is actually shown.
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
