/*
 * Answers device requests from the game. EventBus events reach the @Subscribe handlers, and each
 * handler reads an Android service (sensors, the battery sticky broadcast, clipboard, settings,
 * window) or the location helper. Results go back to the game's JS through QgApi.evalMzString, or
 * through Cocos2dxJavascriptJavaBridge or the WebView for the clipboard and IMEI. With
 * evalMzString, status 1 follows success and 2 follows failure, and 3 then closes the call, except
 * that the sensor handlers send no 3 after a failure. MAIN handlers run on the UI thread; the
 * clipboard, system-info and Cocos IMEI paths move to the GL thread, while the two POSTING
 * handlers store JSON in JsBridge statics for synchronous readers. mActivity is cast to both
 * AppActivity and Cocos2dxActivity, so it must be both.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.event.AccelerometerEvent;
import com.meizu.play.quickgame.event.BatteryInfoEvent;
import com.meizu.play.quickgame.event.BatteryInfoEventSync;
import com.meizu.play.quickgame.event.ClipBoardEvent;
import com.meizu.play.quickgame.event.DeviceEvent;
import com.meizu.play.quickgame.event.LocationEvent;
import com.meizu.play.quickgame.event.ScreenEvent;
import com.meizu.play.quickgame.event.SystemInfoEvent;
import com.meizu.play.quickgame.event.SystemInfoSyncEvent;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceHelper extends BaseHelper {

    public static final String TAG = "DeviceHelper";
    public final Activity mActivity;
    /**
     * The sensor from the most recent enable; mSensorManager is fetched again on every
     * accelerometer event.
     */
    public Sensor mSensor;
    public SensorManager mSensorManager;
    public SensorEventListener mSensorEventListener;
    /**
     * Top safe inset in pixels; stays 0 when the device has no cutout or no value could be read.
     */
    public int mSafeInsetTop = 0;

    /**
     * BaseHelper's constructor has already registered this instance on EventBus before this body
     * runs.
     */
    public DeviceHelper(Activity activity) {
        mActivity = activity;
        initSafeArea();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAccelerometer(AccelerometerEvent accelerometerEvent) {
        Utils.log(TAG, "onEventAccelerometer accelerometerEvent =" + accelerometerEvent);
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        if (accelerometerEvent.isEnable()) {
            // getDefaultSensor returns null when the device has no sensor of that type, which the
            // check below reports as status 2.
            mSensor = mSensorManager.getDefaultSensor(accelerometerEvent.getType());
            // One listener is built on the first enable and shared by all sensors; a disable
            // unregisters it only from the sensor of that event type.
            if (mSensorEventListener == null) {
                mSensorEventListener = new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        if (event.sensor == null) {
                            return;
                        }

                        // Accelerometer values are acceleration along x, y and z in m/s²; each
                        // reading is sent as status 1, with no closing 3.
                        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                            float sensorX = event.values[0];
                            float sensorY = event.values[1];
                            float sensorZ = event.values[2];
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("x", sensorX);
                                jsonObject.put("y", sensorY);
                                jsonObject.put("z", sensorZ);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            QgApi.evalMzString((AppActivity) mActivity, "onAccelerometer", jsonObject.toString(), 1);
                        } else if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                            // For the orientation sensor, values[0] is the azimuth in degrees,
                            // reported as the compass direction.
                            float angle = event.values[0];
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("direction", angle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            QgApi.evalMzString((AppActivity) mActivity, "onCompassChange", jsonObject.toString(), 1);
                        }
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {

                    }
                };
            }

            // Both early returns send only status 2, with no 3, and leave the listener
            // unregistered.
            if (mSensorManager == null) {
                Utils.log(TAG, "device not support SensorManager");
                startSensorSuccess(2, accelerometerEvent.getType());
                return;
            }
            if (mSensor == null) {
                Utils.log(TAG, "device not support sensor type =" + accelerometerEvent.getType());
                startSensorSuccess(2, accelerometerEvent.getType());
                return;
            }
            // One listener can be registered for several sensors; onSensorChanged tells them apart
            // by sensor type.
            mSensorManager.registerListener(mSensorEventListener, mSensor, android.hardware.SensorManager.SENSOR_DELAY_GAME);
            startSensorSuccess(1, accelerometerEvent.getType());
            startSensorSuccess(3, accelerometerEvent.getType());

        } else {
            if (mSensorManager != null && mSensorEventListener != null) {
                // Only the default sensor of this event's type is detached, so a compass stays
                // active while the accelerometer is stopped, and the reverse.
                mSensorManager.unregisterListener(mSensorEventListener, mSensorManager.getDefaultSensor(accelerometerEvent.getType()));
                Utils.log(TAG, "mSensorManager unregisterListener mSensorEventListener =" + mSensorEventListener);
                stopSensorSuccess(1, accelerometerEvent.getType());
                stopSensorSuccess(3, accelerometerEvent.getType());
            } else {
                // Reached when no enable has created the listener yet; the reply is status 2 with
                // no 3.
                Utils.log(TAG, "stop error mSensorManager is null");
                stopSensorSuccess(2, accelerometerEvent.getType());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBatteryInfo(BatteryInfoEvent batteryInfoEvent) {
        // Passing a null receiver returns the current sticky ACTION_BATTERY_CHANGED Intent without
        // registering anything.
        Intent intent = mActivity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // EXTRA_PLUGGED is 0 on battery and a plug type otherwise; a missing extra yields -1,
        // which this test also counts as charging.
        boolean isCharging = status != 0;
        // The raw EXTRA_LEVEL is sent as is, or -1 when absent.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        Utils.log(TAG, "onEventBatteryInfo isCharging =" + isCharging + " level =" + level);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("isCharging", isCharging);
            jsonObject.put("level", level);
            QgApi.evalMzString((AppActivity) mActivity, "getBatteryInfo", jsonObject.toString(), 1);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception text is wrapped by JSONObject.quote so that it reaches JS as a string
            // literal.
            QgApi.evalMzString((AppActivity) mActivity, "getBatteryInfo", JSONObject.quote(e.toString()), 2);
        }
        // Status 3 is sent after both the success and the failure branch.
        QgApi.evalMzString((AppActivity) mActivity, "getBatteryInfo", "", 3);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBatteryInfoSync(BatteryInfoEventSync sync) {
        // POSTING runs this on the poster's thread before post returns, so the caller can read
        // JsBridge.sBatteryInfo right after posting; an exception leaves the previous value there
        // and sends nothing to JS.
        Intent intent = mActivity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean isCharging = status != 0;
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        Utils.log(TAG, "onEventBatteryInfo isCharging =" + isCharging + " level =" + level);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("isCharging", isCharging);
            jsonObject.put("level", level);
            JsBridge.sBatteryInfo = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClipBoardEvent(ClipBoardEvent clipBoardEvent) {
        Utils.log(TAG, "onEventClipBoardEvent clipBoardEvent = " + clipBoardEvent.getAction());
        // Fetched on the main thread and captured by the runnables below.
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);

        // action 1 sets the clipboard, action 2 reads it
        switch (clipBoardEvent.getAction()) {
            case 1: {
                Utils.log(TAG, "setClipBoard data = " + clipBoardEvent.getData());

                ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg = clipBoardEvent.getData();
                        ClipData clipData = ClipData.newPlainText(null, msg);
                        try {
                            clipboard.setPrimaryClip(clipData);
                        } catch (Exception e) {
                            // A failed write sends fail with the quoted exception and then
                            // complete; the return skips the success path.
                            Cocos2dxJavascriptJavaBridge.evalString("Meizu.setClipboardData_fail(" + JSONObject.quote(e.toString()) + ")");
                            Cocos2dxJavascriptJavaBridge.evalString("Meizu.setClipboardData_complete()");
                            return;
                        }

                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("data", msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // A null or empty text is reported as fail, with no argument, even though
                        // the clip was written.
                        String jsEvalString = TextUtils.isEmpty(msg) ? "Meizu.setClipboardData_fail()"
                                : "Meizu.setClipboardData_success(" + obj.toString() + ")";
                        Cocos2dxJavascriptJavaBridge.evalString(jsEvalString);
                        Cocos2dxJavascriptJavaBridge.evalString("Meizu.setClipboardData_complete()");
                    }
                });

                break;
            }

            case 2: {
                Utils.log(TAG, "getClipBoard event = " + clipBoardEvent);

                ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        ClipData clipData;
                        try {
                            // A read that throws sends fail with the quoted exception, then
                            // complete.
                            clipData = clipboard.getPrimaryClip();
                            Utils.log(TAG, "getClipBoard clipData = " + clipData);
                        } catch (Exception e) {
                            Cocos2dxJavascriptJavaBridge.evalString("Meizu.getClipboardData_fail(" + JSONObject.quote(e.toString()) + ")");
                            Cocos2dxJavascriptJavaBridge.evalString("Meizu.getClipboardData_complete()");
                            return;
                        }

                        String message = "";
                        if ((clipData != null) && (clipData.getItemCount() > 0)) {
                            // Only the first item is read; getText is null for items without text,
                            // which becomes "".
                            CharSequence text = clipData.getItemAt(0).getText();
                            message = text != null ? text.toString() : "";
                            Utils.log(TAG, "getClipBoard msg: msg = " + message);
                        }

                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("data", message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // An empty clipboard, non-text content or empty text is reported as fail
                        // without an argument.
                        String jsEvalString = TextUtils.isEmpty(message) ? "Meizu.getClipboardData_fail()"
                                : "Meizu.getClipboardData_success(" + obj.toString() + ")";
                        Cocos2dxJavascriptJavaBridge.evalString(jsEvalString);
                        Cocos2dxJavascriptJavaBridge.evalString("Meizu.getClipboardData_complete()");

                    }
                });
                break;
            }
            // Other action values are ignored and JS gets no reply.
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDeviceInfo(DeviceEvent deviceEvent) {
        // Replies with the IMEI; AudioHelper also receives DeviceEvent and does nothing with it.
        getImei();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetSystemInfo(final SystemInfoEvent systemInfoEvent) {
        ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                doGetSystemInfo(systemInfoEvent.getApiName());
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventGetSystemInfoSync(SystemInfoSyncEvent systemInfoEvent) {
        // Runs on the poster's thread, so JsBridge.sSystemInfo is filled before post returns; the
        // evalMzString callbacks are also sent from that thread.
        doGetSystemInfo(systemInfoEvent.getApiName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocation(LocationEvent locationEvent) {
        LocationHelper.getLastKnownLocation(mActivity);
        Double lng = LocationHelper.getLng();
        Double lat = LocationHelper.getLat();
        Utils.log(TAG, "onEventLocation mLng =" + lng + "mlat =" + lat);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude", lng);
            jsonObject.put("latitude", lat);
            // Any coordinates count as success except (-1, -1), LocationHelper's value while it
            // has no fix, which is reported as status 2.
            if (lng != -1 || lat != -1) {
                QgApi.evalMzString((AppActivity) mActivity, "getLocation", jsonObject.toString(), 1);
            } else {
                QgApi.evalMzString((AppActivity) mActivity, "getLocation", JSONObject.quote("getLocation Error"), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            QgApi.evalMzString((AppActivity) mActivity, "getLocation", JSONObject.quote(e.toString()), 2);
        }
        // Status 3 is sent after success, after the no-fix failure and after an exception.
        QgApi.evalMzString((AppActivity) mActivity, "getLocation", "", 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenEvent(ScreenEvent screenEvent) {
        Utils.log(TAG, "onScreenEvent screenEvent =" + screenEvent);
        String apiName = screenEvent.getApiName();
        // A switch on a null String throws NullPointerException; a name matching no case sends no
        // reply.
        switch (apiName) {
            case "setScreenBrightness": {
                try {
                    // Sets only this window's brightness, not the system setting: 0.5 means half,
                    // and a negative value makes the window follow the system preference.
                    setScreenBrightnessValue(screenEvent.getValue());
                } catch (Exception e) {
                    QgApi.evalMzString((AppActivity) mActivity, "setScreenBrightness", "", 2);
                    QgApi.evalMzString((AppActivity) mActivity, "setScreenBrightness", "", 3);
                    return;
                }

                QgApi.evalMzString((AppActivity) mActivity, "setScreenBrightness", "", 1);

                QgApi.evalMzString((AppActivity) mActivity, "setScreenBrightness", "", 3);
            }
            break;
            case "getScreenBrightness": {
                // Reads the system setting, not the window override set above, so a get after a
                // set still returns the system value.
                float screenBrightnessValue = getScreenBrightness();
                // A negative value only comes from a failed settings read, where -1 / 255 gives
                // about -0.0039.
                if (screenBrightnessValue < 0) {
                    QgApi.evalMzString((AppActivity) mActivity, "getScreenBrightness", JSONObject.quote("getScreenBrightness fail"), 2);
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("value", screenBrightnessValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    QgApi.evalMzString((AppActivity) mActivity, "getScreenBrightness", jsonObject.toString(), 1);
                }

                QgApi.evalMzString((AppActivity) mActivity, "getScreenBrightness", "", 3);
            }
            break;
            case "setKeepScreenOn": {
                try {
                    if (screenEvent.isKeepOn()) {
                        // While the flag is set, the screen stays on as long as this window is
                        // visible.
                        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                } catch (Exception e) {
                    QgApi.evalMzString((AppActivity) mActivity, "setKeepScreenOn", "", 2);
                    QgApi.evalMzString((AppActivity) mActivity, "setKeepScreenOn", "", 3);
                    return;
                }
                QgApi.evalMzString((AppActivity) mActivity, "setKeepScreenOn", "", 1);
                QgApi.evalMzString((AppActivity) mActivity, "setKeepScreenOn", "", 3);
                break;
            }
        }
    }

    /**
     * apiName is only logged; the callbacks are always named getSystemInfo, sent as status 1 then
     * 3, or 2 then 3 if building the JSON throws.
     */
    private void doGetSystemInfo(String apiName) {
        Utils.log(TAG, "doGetSystemInfo = " + apiName);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", DeviceUtils.getBrand());
            jsonObject.put("model", DeviceUtils.getDeviceModel());
            jsonObject.put("product", DeviceUtils.getDeviceProduct());
            jsonObject.put("system", DeviceUtils.getAndroidVersion());
            jsonObject.put("platformVersionName", GamePackageUtils.getQuickAppPlatformVersionName(mActivity.getApplicationContext()));
            jsonObject.put("platformVersionCode", GamePackageUtils.getQuickAppPlatformVersion(mActivity.getApplicationContext()));
            jsonObject.put("language", DeviceUtils.getLanguage());
            jsonObject.put("screenHeight", DeviceUtils.getScreenHeight(mActivity));
            jsonObject.put("screenWidth", DeviceUtils.getScreenWidth(mActivity));
            jsonObject.put("windowHeight", DeviceUtils.getWindowHeight(mActivity));
            jsonObject.put("windowWidth", DeviceUtils.getWindowWidth(mActivity));
            jsonObject.put("statusBarHeight", DeviceUtils.getStatusBarHeight(mActivity));
            jsonObject.put("pixelRatio", DeviceUtils.getPixelRatio(mActivity.getApplicationContext()));

            // Stored before the success callback, so if that call throws, sync readers still see
            // the new JSON while JS gets status 2.
            JsBridge.sSystemInfo = jsonObject.toString();
            QgApi.evalMzString((AppActivity) mActivity, "getSystemInfo", jsonObject.toString(), 1);
        } catch (Exception e) {
            e.printStackTrace();
            QgApi.evalMzString((AppActivity) mActivity, "getSystemInfo", JSONObject.quote(e.toString()), 2);
        }

        QgApi.evalMzString((AppActivity) mActivity, "getSystemInfo", "", 3);
    }

    private void getImei() {
        // Read on the calling main thread; the runnables below only format and send it.
        final String imei = DeviceUtils.getIMEI();
        // WebView games get the result on the UI thread as a "javascript:" URL; Cocos games get it
        // on the GL thread through evalString.
        if (((AppActivity) mActivity).isUserWebView()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String jsEvalString = getIMEIEvalString(imei);
                    ((AppActivity) mActivity).callWebViewJs("javascript:" + jsEvalString);
                }
            });
        } else {
            ((Cocos2dxActivity) mActivity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String jsEvalString = getIMEIEvalString(imei);
                    Utils.log(TAG, "getIMEI: jsEvalString = " + jsEvalString);
                    Cocos2dxJavascriptJavaBridge.evalString(jsEvalString);
                }
            });
        }
    }

    @NonNull
    private String getIMEIEvalString(String imei) {
        String jsEvalString;
        JSONObject obj = new JSONObject();
        try {
            obj.put("imei", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsEvalString = TextUtils.isEmpty(imei) ? "Meizu.getIMEI_fail()"
                : "Meizu.getIMEI_success(" + obj.toString() + ")";
        return jsEvalString;
    }

    /**
     * Scales the system brightness setting from 0–255 to 0–1: 128 gives about 0.502 and 255 gives
     * 1.0. If the read fails, -1 stays and the result is negative.
     */
    private float getScreenBrightness() {
        ContentResolver contentResolver = mActivity.getContentResolver();
        int systemScreenBrightness = -1;
        try {
            systemScreenBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (float) systemScreenBrightness / 255.0F;
    }

    /**
     * Sets mSafeInsetTop once for devices before P, or installs a listener that sets it on each
     * insets dispatch from P on.
     */
    private void initSafeArea() {
        Utils.log(TAG, "initSafeArea");
        if (DeviceUtils.hasDisplayCutout(mActivity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // The listener runs on every insets dispatch, so the value follows later
                    // changes but stays 0 until the first one. It reads the root window insets
                    // instead of the argument and returns the insets unchanged.
                    mActivity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                            DisplayCutout displayCutout = mActivity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                            if (displayCutout != null) {
                                mSafeInsetTop = displayCutout.getSafeInsetTop();
                                Utils.log(TAG, "getSafeInsetTop mSafeInsetTop =" + mSafeInsetTop);
                            }
                            return insets;
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else {
                try {
                    // getIdentifier returns 0 when the framework has no dimen named fringe_height,
                    // and then the inset keeps its old value.
                    int resourceId = mActivity.getResources().getIdentifier("fringe_height", "dimen", "android");
                    if (resourceId > 0) {
                        mSafeInsetTop = mActivity.getResources().getDimensionPixelSize(resourceId);
                    }
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
            }
        } else {
            // Without a cutout, mSafeInsetTop stays 0.
            Utils.log(TAG, "initSafeArea fail  Build.VERSION.SDK_INT =" + Build.VERSION.SDK_INT);
        }
    }

    private void setScreenBrightnessValue(float value) {
        Window window = mActivity.getWindow();
        // The changed params only take effect once they are passed back through setAttributes.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = value;
        window.setAttributes(layoutParams);
    }

    // apiType 1 is the accelerometer, 3 the compass
    private void startSensorSuccess(int type, int apiType) {
        // type is the status code passed to evalMzString; an apiType other than 1 or 3 sends
        // nothing.
        Utils.log(TAG, "startSensorSuccess status =" + type + "type =" + apiType);

        if (apiType == 1) {
            QgApi.evalMzString((AppActivity) mActivity, "startAccelerometer", "", type);
        } else if (apiType == 3) {
            QgApi.evalMzString((AppActivity) mActivity, "startCompass", "", type);
        }

    }

    private void stopSensorSuccess(int type, int apiType) {
        // Mirrors startSensorSuccess with the stop callback names: status in type, sensor kind in
        // apiType.
        Utils.log(TAG, "stopSensorSuccess status =" + type + "type =" + apiType);
        if (apiType == 1) {
            QgApi.evalMzString((AppActivity) mActivity, "stopAccelerometer", "", type);
        } else if (apiType == 3) {
            QgApi.evalMzString((AppActivity) mActivity, "stopCompass", "", type);
        }

    }
}
