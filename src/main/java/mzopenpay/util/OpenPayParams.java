package mzopenpay.util;

import android.content.Context;

import app.device.DeviceInfo;

/** Device and app values that the pay page asks for by key (JS getPhoneInfo); "" for others. */
public class OpenPayParams {
    public static String getParam(Context context, String key) {
        if ("imei".equals(key)) {
            return DeviceInfo.getImei(context);
        } else if ("sn".equals(key)) {
            return DeviceInfo.getSerialNumber(context);
        } else if ("device_model".equals(key)) {
            return DeviceInfo.getDeviceModel();
        }
        return "";
    }
}
