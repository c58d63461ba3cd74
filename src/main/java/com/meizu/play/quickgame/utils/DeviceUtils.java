/*
 * Static queries about the device: screen and window sizes, density, build and system identifiers,
 * locale, battery level, display cutout, status bar height and Wi-Fi signal level. Size methods
 * read the real display size or the content view's drawing rect. When the context is an
 * AppActivity whose current orientation differs from its game config orientation, they return the
 * other axis. Vendor values are read by reflection, with fallbacks to Build and TelephonyManager,
 * and failures become defaults.
 */
package com.meizu.play.quickgame.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.utils.reflect.Reflect;
import com.meizu.play.quickgame.utils.reflect.ReflectException;
import com.meizu.play.quickgame.utils.reflect.ReflectHelper;

import java.util.Locale;

public class DeviceUtils {
    public static final String TAG = "DeviceUtils";

    /**
     * 获取当前设备的屏幕宽度
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context){
        Point outPoint = new Point();
        WindowManager windowManager = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
        // getRealSize reports the full display size. Without a WindowManager the point stays at
        // 0,0.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(outPoint);
        }

        try {
            // When the current orientation differs from the game's configured one, the other axis
            // is returned; for example, a real size of 1080 x 2340 gives 2340 instead of 1080. An
            // exception here falls through to the unswapped x.
            if (context instanceof Activity && context instanceof AppActivity) {
                int configOrientation = ((AppActivity) context).getGameConfigOrientation();
                int orientation = context.getResources().getConfiguration().orientation;
                if (orientation != configOrientation) {
                    Utils.log(TAG, "getScreenWidth 交换宽高");
                    return outPoint.y;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return outPoint.x;
    }

    /**
     * 获取当前设备的屏幕高度
     * @param activity
     * @return
     */
    public static int getScreenHeight(Activity activity){
        Point outPoint = new Point();
        WindowManager windowManager = ((WindowManager)activity.getSystemService(Context.WINDOW_SERVICE));
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(outPoint);
        }
        // On a device with a cutout, the content view height replaces the display height, but only
        // when it is positive. getWindowHeight applies its own orientation swap, so this branch
        // also returns the swapped axis.
        if (hasDisplayCutout(activity) && (getWindowHeight(activity) > 0)) {
            return getWindowHeight(activity);
        }

        try {
            if (activity instanceof Activity && activity instanceof AppActivity) {
                int configOrientation = ((AppActivity) activity).getGameConfigOrientation();
                int orientation = activity.getResources().getConfiguration().orientation;
                if (orientation != configOrientation) {
                    Utils.log(TAG, "getScreenHeight 交换宽高");
                    return outPoint.x;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return outPoint.y;
    }

    /**
     * 获取当前设备窗口宽度
     * @param activity
     * @return
     */
    public static int getWindowWidth(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        // Measures the content view rather than the display, so anything drawn outside that view
        // is not counted.
        window.findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(rectangle);
        try {
            if (activity instanceof Activity && activity instanceof AppActivity) {
                int configOrientation = ((AppActivity) activity).getGameConfigOrientation();
                int orientation = activity.getResources().getConfiguration().orientation;
                if (orientation != configOrientation) {
                    return rectangle.height();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rectangle.width();
    }

    /**
     * 获取当前设备窗口高度
     * @param activity
     * @return
     */
    public static int getWindowHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(rectangle);

        try {
            // Uses the same swap as getWindowWidth: when the orientations differ, the rect's width
            // is returned as the height.
            if (activity instanceof Activity && activity instanceof AppActivity) {
                int configOrientation = ((AppActivity) activity).getGameConfigOrientation();
                int orientation = activity.getResources().getConfiguration().orientation;
                if (orientation != configOrientation) {
                        return rectangle.width();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.log(TAG, "getWindowHeight rectangle.height() =" + rectangle.height());
        return rectangle.height();
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Integer division by 160 truncates: 480 dpi gives 3, 420 gives 2, and anything below 160
     * gives 0.
     */
    public static int getPixelRatio(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi / 160;
    }

    public static String getDeviceModel() {
        String deviceMode = null;
        // The vendor model field is read only when isFlymeRom() is false. A reflection failure
        // leaves the value null.
        if (!isFlymeRom()) {
            try {
                deviceMode = (String) ReflectHelper.getStaticField("android.os.BuildExt", "MZ_MODEL");
            } catch (Exception e) {
            }
        }
        // Falls back to Build.MODEL when the value is null, empty, or "unknown" in any letter
        // case.
        if (TextUtils.isEmpty(deviceMode) || deviceMode.toLowerCase().equals("unknown")) {
            deviceMode = Build.MODEL;
        }
        return deviceMode;
    }

    public static String getDeviceProduct() {
        return Build.PRODUCT;
    }

    public static String getDeviceSn() {
        int sdk = Build.VERSION.SDK_INT;
        String sn = null;
        // From API 26 the serial comes from Build.getSerial, and a SecurityException leaves sn
        // null. A null value, or one containing "unknown", is reported as "-1".
        if (sdk >= Build.VERSION_CODES.O) {
            try {
                sn = Build.getSerial();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            sn = Build.SERIAL;
        }
        Utils.log(TAG, "getDeviceSn sn =" + sn);
        if (null == sn || sn.contains("unknown")) {
            sn = "-1";
        }
        return sn;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getHardWareName() {
        return Build.HARDWARE;
    }

    public static String getPlatformVersionName() {
        return "3.1.0";
    }


    public static int getPlatformVersionCode() {
        return 1;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Returns the SDK level as text, for example "29", while getAndroidVersion returns the release
     * name.
     */
    public static String getAndroidVersionCode() {
        return Build.VERSION.SDK;
    }

    /**
     * Any reflection failure, such as a missing class or method, is swallowed and reported as
     * false.
     */
    public static boolean isFlymeRom() {
        boolean isFlyme = false;
        try {
            isFlyme = (boolean) ReflectHelper.invokeStatic("android.os.BuildExt", "isFlymeRom", null);
        } catch (Exception e) {
        }
        return isFlyme;
    }

    /**
     * Tries three sources in order and stops at the first non-empty id. The first is a no-argument
     * getDeviceId on one vendor class, the second is getDeviceId(Context, int) with slot 0 on
     * another, and the third is TelephonyManager. Returns null if every source fails and there is
     * no TelephonyManager.
     */
    public static final String getIMEI(Context context) {
        String deviceId = null;
        // deviceId is still null here, so this block always runs.
        if (TextUtils.isEmpty(deviceId)) {
            try {
                deviceId = (String) ReflectHelper
                        .invokeStatic("android.telephony.MzTelephonyManager", "getDeviceId",
                                null, null);
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(deviceId)) {
                try {
                    deviceId = (String) ReflectHelper.invokeStatic(
                            "com.meizu.telephony.MzTelephonymanager", "getDeviceId",
                            new Class[]{Context.class, int.class}, new Object[]{context, 0});
                } catch (Exception e) {
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    // Without READ_PHONE_STATE, an empty string is returned before getDeviceId is
                    // reached.
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.READ_PHONE_STATE) != 0) {
                        return "";
                    }
                    deviceId = tm.getDeviceId();
                }
            }
        }
        return deviceId;
    }

    /**
     * 系统语言
     * @return
     */
    public static String getLanguage(){
        // Language and region come from the default locale, for example "en" and "US".
        return Locale.getDefault().getLanguage();
    }

    /**
     * 系统地区
     * @return
     */
    public static String getRegion(){
        return Locale.getDefault().getCountry();
    }

    /**
     * Unlike getIMEI(Context), this tries a single reflective source and keeps "-1" when a
     * ReflectException is thrown.
     */
    public static String getIMEI() {
        Utils.DebugLog(TAG, "getIMEI");
        String imei = "-1";
        try {
            imei = Reflect.on("android.telephony.MzTelephonyManager")
                    .call("getDeviceId").get();
        } catch (ReflectException e) {
            Utils.log(TAG, e.getMessage());
        }
        return imei;
    }

    /**
     * 获取手机当前电量
     * @param mContext
     * @return float
     */
    public static float getBatteryCapacity(Context mContext) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        // Passing a null receiver returns the last sticky battery intent without subscribing, so
        // there is nothing to unregister.
        Intent batteryInfoIntent = mContext.registerReceiver(null, filter);

        float percentage = 0;
        // The result is a fraction, not a percentage: level 45 on scale 100 gives 0.45. A null
        // intent leaves it at 0.
        if (null != batteryInfoIntent) {
            //获取当前剩余电量
            int level = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            //获取总电量
            int scale = batteryInfoIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            //计算当前电池电量的百分比
            percentage = (((float) level) / ((float) scale));
        }
        return  percentage;
    }


    /**
     * 判断是否有刘海
     */
    public static boolean hasDisplayCutout(Context context) {
        boolean hascutout = false;
        // Below API 28, a vendor feature flag is read by reflection, and any failure leaves false.
        if (Build.VERSION.SDK_INT < 28) {
            try {
                Class FlymeFeature = Class.forName("flyme.config.FlymeFeature");
                hascutout = (Boolean) FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE").get(null);
                Utils.log(TAG, "SDK_INT < 28 hasDisplayCutout hascutout ="+hascutout);
            } catch (Exception e) {
                Utils.logE(TAG, e.toString());
            }
        }
        //适配9.0及以上系统
        else {
            try {
                Resources resources = context.getResources();
                String name = "config_mainBuiltInDisplayCutout";
                // From API 28, the framework's built-in cutout spec string is checked. An id of 0
                // means the resource is absent, an absent or empty spec means no cutout, and any
                // exception returns false.
                int resId = resources.getIdentifier(name,"string","android");
                String cutoutSpec = null;
                if ( resId > 0) {
                    cutoutSpec = resources.getString(resId);
                }
                if (cutoutSpec == null || TextUtils.isEmpty(cutoutSpec)) {
                    hascutout = false;
                } else {
                    hascutout = true;
                }
                Utils.log(TAG, "SDK_INT > 28 hasDisplayCutout hascutout ="+hascutout);
            } catch (Exception e) {
                Utils.log(TAG, "hasDisplayCutout e ="+e);
               return false;
            }

        }
        return hascutout;
    }

    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the framework status_bar_height dimension in pixels, or returns 0 when the
        // resource is not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        return result;
    }

    public static int getWifiRssi(Context mContext){
        int iLevel = 0;
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        int rssi = wifiManager.getConnectionInfo().getRssi();
        // Maps RSSI in dBm to levels 0-4 using strict bounds: -65 gives 3 and -85 gives 1. The
        // values -50, -70 and -80, anything at or above 0, and anything at or below -100 all give
        // 0.
        if (rssi > -50 && rssi < 0) {
            iLevel = 4;
        } else if (rssi > -70 && rssi < -50) {
            iLevel = 3;
        } else if (rssi > -80 && rssi < -70) {
            iLevel = 2;
        } else  if (rssi > -100 && rssi < -80) {
            iLevel = 1;
        }
        return iLevel;
    }

}
