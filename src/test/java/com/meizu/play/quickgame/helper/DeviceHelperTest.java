/*
 * Checks DeviceHelper's answers to a running game's device calls: system info, battery, screen,
 * sensors, clipboard, IMEI, location and versions. Robolectric shadows supply the device state
 * beforehand. Async calls are checked by waiting for their success, fail or complete scripts; sync
 * calls return their value directly. A fresh game is started before each test and finished after
 * it.
 */
package com.meizu.play.quickgame.helper;

import static com.meizu.play.quickgame.RunningGame.complete;
import static com.meizu.play.quickgame.RunningGame.fail;
import static com.meizu.play.quickgame.RunningGame.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.WindowManager;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.RunningGame;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Device and system calls of a running game, answered by DeviceHelper (and AppActivity's version call). */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelperTest {
    private RunningGame game;

    @Before
    public void startGame() throws Exception {
        game = RunningGame.start("com.example.device");
    }

    @After
    public void finish() {
        game.finish();
    }

    @Test
    public void systemInfoGoesToTheCallbackAndToTheSyncCaller() throws Exception {
        // The async form answers through callbacks; the sync call below must return the very
        // payload sent to success.
        JsBridge.getSystemInfo();
        game.await(complete("getSystemInfo"));
        String info = JsBridge.getSystemInfoSync();
        assertTrue(game.scripts().contains(success("getSystemInfo", info)));
        JSONObject json = new JSONObject(info);
        assertTrue(json.getInt("screenWidth") > 0 && json.has("brand") && json.has("system") && json.has("statusBarHeight"));
    }

    @Test
    public void batteryInfoComesFromTheBatteryBroadcast() throws Exception {
        // EXTRA_PLUGGED 0 reads as not charging, and the level is passed through as 57.
        game.activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0).putExtra(BatteryManager.EXTRA_LEVEL, 57));

        JsBridge.getBatteryInfo();
        game.await(success("getBatteryInfo", "{\"isCharging\":false,\"level\":57}"), complete("getBatteryInfo"));
        assertEquals("{\"isCharging\":false,\"level\":57}", JsBridge.getBatteryInfoSync());
    }

    @Test
    public void screenBrightnessAndKeepOn() throws Exception {
        JsBridge.getScreenBrightness();
        // With no brightness setting stored, the call fails instead of reporting a value.
        game.await(fail("getScreenBrightness", "\"getScreenBrightness fail\""));
        Settings.System.putInt(game.activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        JsBridge.getScreenBrightness();
        JsBridge.setScreenBrightness(0.5f);
        JsBridge.setKeepScreenOn(false);
        // A stored 255 is answered as {"value":1}, so the setting is scaled against 255.
        game.await(success("getScreenBrightness", "{\"value\":1}"), complete("getScreenBrightness"),
                success("setScreenBrightness", ""), complete("setScreenBrightness"),
                success("setKeepScreenOn", ""), complete("setKeepScreenOn"));

        WindowManager.LayoutParams window = game.activity.getWindow().getAttributes();
        assertEquals(0.5f, window.screenBrightness, 0f);
        // setKeepScreenOn(false) clears the keep-on flag on the activity's window.
        assertEquals(0, window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void accelerometerAndCompassReadingsReachTheGame() throws Exception {
        SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are added to the shadow manager so the helper finds them when it registers.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(orientation);

        JsBridge.startAccelerometer();
        game.await(success("startAccelerometer", ""), complete("startAccelerometer"));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1.5f, -9.75f, 0.25f}).build());
        // The three event values are sent in order as x, y and z.
        game.await(success("onAccelerometer", "{\"x\":1.5,\"y\":-9.75,\"z\":0.25}"));
        JsBridge.stopAccelerometer();
        game.await(success("stopAccelerometer", ""), complete("stopAccelerometer"));
        // Stopping the accelerometer leaves no listener, since the compass is not started yet.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());

        JsBridge.startCompass();
        game.await(success("startCompass", ""), complete("startCompass"));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {90.5f, 0f, 0f}).build());
        // Only the event's first value is sent, as the direction.
        game.await(success("onCompassChange", "{\"direction\":90.5}"));
    }

    @Test
    public void clipboardIsSetAndRead() throws Exception {
        JsBridge.setClipboardData("level 3");
        // The clipboard answers are expected as bare calls, without the if-guard that success()
        // adds.
        game.await("Meizu.setClipboardData_success({\"data\":\"level 3\"})", "Meizu.setClipboardData_complete()");
        JsBridge.getClipboardData();
        game.await("Meizu.getClipboardData_success({\"data\":\"level 3\"})", "Meizu.getClipboardData_complete()");
    }

    /** Off the vendor's phones the vendor's telephony class is missing: the IMEI is "-1". */
    @Test
    public void imeiIsAnswered() throws Exception {
        JsBridge.getIMEI();
        game.await("Meizu.getIMEI_success({\"imei\":\"-1\"})");
    }

    @Test
    public void locationIsTheLastKnownOne() throws Exception {
        // With the permission granted, the last fix stored in the shadow is read.
        shadowOf(game.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(113.5);
        location.setLatitude(22.25);
        shadowOf((LocationManager) game.activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        JsBridge.getLocation();
        game.await(success("getLocation", "{\"longitude\":113.5,\"latitude\":22.25}"), complete("getLocation"));
    }

    /** Without a fix the call fails; a western and southern fix is sent like any other. */
    @Test
    public void locationWithoutAFixFailsAndAnyFixIsSent() throws Exception {
        JsBridge.getLocation();
        // Before any permission or fix is set, the call fails and still completes.
        game.await(fail("getLocation", "\"getLocation Error\""), complete("getLocation"));

        shadowOf(game.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(-74.25);
        location.setLatitude(-33.5);
        shadowOf((LocationManager) game.activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        JsBridge.getLocation();
        // Negative longitude and latitude are passed through as given.
        game.await(success("getLocation", "{\"longitude\":-74.25,\"latitude\":-33.5}"));
    }

    @Test
    public void versionsAndLaunchOptions() throws Exception {
        game.activity.setCallingSourcePath("com.android.browser");

        // These values come straight from JsBridge's sync calls, with no callback involved.
        assertEquals(35, JsBridge.getAndroidVersion());
        assertEquals(1050, JsBridge.getGamePlatformVersion());
        // The referrer package is the calling source path set above; query and extraData stay
        // empty objects.
        assertEquals("{\"query\":{},\"referrerInfo\":{\"package\":\"com.android.browser\",\"extraData\":{}}}", JsBridge.getLaunchOptionsSync());
        JsBridge.getNativeVersion();
        // The native version is delivered through window.getNativeVersion, not through the Meizu
        // callbacks.
        game.await("window.getNativeVersion(\"3.1.0\")");
    }
}
