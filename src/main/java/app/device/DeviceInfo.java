package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/** Device identity sent with account requests; "" where the system refuses it. */
public class DeviceInfo {
    @SuppressLint("HardwareIds")
    public static String getSerialNumber(Context context) {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
