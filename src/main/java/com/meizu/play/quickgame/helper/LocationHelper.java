/*
 * Finds the device position and turns it into coordinates and a province/city string kept in
 * static fields shared by every caller. getLastKnownLocation picks the most accurate cached fix
 * across providers and passes it to updateWithNewLocation, which stores the latitude and longitude
 * and reverse-geocodes them with Geocoder. getLocation requests one fresh update, from the network
 * provider when a connection exists and otherwise from GPS. It may switch the system location mode
 * on beforehand and off again after the fix arrives. The static getters only read the cached
 * values.
 */
package com.meizu.play.quickgame.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.net.NetWorkUtils;

import java.io.IOException;
import java.util.List;

/**
 * 定位工具
 **/
public class LocationHelper {
    /**
     * Set only through setLocationName and cleared by clearLocation; getLocation returns early
     * while it is non-null.
     */
    public static String mLocation;
    public static String mCityName = "";
    public static String mProvice = "";
    /**
     * Both start at -1 and change only when updateWithNewLocation receives a non-null Location.
     */
    public static double mLat = -1;
    public static double mLng = -1;

    public static LocationHelper mInstance;
    public LocationManager mLocationManager; // 定位服务
    public Context mContext;
    public static final String SUB_TAG = "LocationHelper";
    /**
     * Becomes true only when openGPS manages to write the location mode, so the listener switches
     * the mode off again only after this class turned it on.
     */
    public boolean mIsOpenGPSByUs = false;

    public LocationHelper(Context context) {
        this.mContext = context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The first call creates the shared instance; on later calls the context argument is ignored.
     */
    public static LocationHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (LocationHelper.class) {
                mInstance = new LocationHelper(context);
            }
        }
        return mInstance;
    }

    /**
     * Static path that does not touch the instance. Without fine or coarse permission it returns
     * before changing any cached field. Otherwise it keeps the fix with the smallest accuracy
     * radius, so a 30 m network fix beats a 120 m GPS fix.
     */
    public static void getLastKnownLocation(Context context) {
        Utils.log(SUB_TAG, "getLastKnownLocation");
        Location lastKnownLocation = null;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            Utils.log(SUB_TAG, "getLastKnownLocation permission is not allow");

            return;
        }
        List<String> providers = locationManager.getAllProviders();
        for (String provider : providers) {
            Utils.log(SUB_TAG, "getLastKnownLocation is not provider =" + provider);
            Location location = locationManager.getLastKnownLocation(provider);
            if (null != location) {
                if (lastKnownLocation == null || location.getAccuracy() < lastKnownLocation.getAccuracy()) {
                    lastKnownLocation = location;
                }
            }
        }
        // A null here, when no provider has a cached fix, leaves mLat and mLng unchanged; the
        // returned address string is discarded.
        updateWithNewLocation(context, lastKnownLocation);
    }

    /**
     * Autoboxing the primitive fields means these never return null.
     */
    public static Double getLat() {
        return mLat;
    }

    public static Double getLng() {
        return mLng;
    }

    public static String getCityName() {
        return mCityName;
    }

    public static String getProvince() {
        return mProvice;
    }


    public static String getLocationName() {
        return mLocation;
    }

    public void clearLocation() {
        Utils.log(SUB_TAG, "clearLocation");
        mLocation = null;
    }

    /**
     * 启动定位服务
     */
    public void getLocation() {
        if (null != mLocation) {
            Utils.log(SUB_TAG, "location is already get mLocation =" + mLocation);
            return;
        }
        // If neither GPS nor network is enabled, openGPS tries to switch location on; if that
        // write is refused, the request below still goes ahead.
        if (!isGPSOpen()) {
            Utils.log(SUB_TAG, "location service is not open");

            openGPS();

        }

        // The GPS branch of getLocationTrue has no permission check of its own, so a missing
        // permission there surfaces as this SecurityException.
        try {
            getLocationTrue();

        } catch (SecurityException e) {
            Utils.logE(SUB_TAG, "SecurityException: " + e.getMessage());
        }

    }

    private void getLocationTrue() {
        Utils.log(SUB_TAG, "getLocationTrue");
        // The network provider is preferred when a connection exists, and the permission check
        // applies only to that branch.
        if (NetWorkUtils.isNetworkAvailable(mContext)
                && (mLocationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null)) {

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Utils.log(SUB_TAG, "SDK version is " + Build.VERSION.SDK_INT);
                Utils.log(SUB_TAG, "permission is not allow");
                return;
            }
            // A null Looper makes the callback arrive on the calling thread's Looper, so this has
            // to be called from a thread that has one.
            mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, mLocationListener, null);

        } else if (mLocationManager.getProvider(LocationManager.GPS_PROVIDER) != null) {
            Utils.log(SUB_TAG, "gps location");
            mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, mLocationListener, null);

        } else {
            Utils.log(SUB_TAG, "location service is disable");
        }
    }

    private boolean isGPSOpen() {
        boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 判断是否开启网络/AGPS定位
        boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Location counts as on when either provider is enabled, so openGPS is tried only when
        // both are off.
        return isGPSEnabled || isNetworkEnabled;
    }

    /**
     * 定位服务监听对象
     */
    public LocationListener mLocationListener = new LocationListener() {

        // The fix is passed to setLocationInThread and is not written to mLat, mLng or the address
        // fields here. Updates are removed only while a location permission is still granted, and
        // the mode is switched off only if this class switched it on.
        @Override
        public void onLocationChanged(Location location) {
            Utils.log(SUB_TAG, "Get the current position: " + location.toString());
            setLocationInThread(location);

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Utils.log(SUB_TAG, "permission is not allow");
                return;
            }

            mLocationManager.removeUpdates(mLocationListener);

            if (isOpenGPSByUs()) closeGPS();
            return;
        }

        @Override
        public void onProviderDisabled(String arg0) {
            Utils.log(SUB_TAG, "disable");
            // If a provider is turned off while a request is pending and this class had switched
            // location on, the mode is reset to off.
            if (isOpenGPSByUs()) closeGPS();
        }

        @Override
        public void onProviderEnabled(String arg0) {
            Utils.log(SUB_TAG, "enable");

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Utils.log(SUB_TAG, "status changed");

        }
    };

    private void setLocationInThread(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    /**
     * 将定位信息解析为地址描述
     *
     * @param location 定位对象
     */
    public static String updateWithNewLocation(Context mContext,
                                               Location location) {

        // Asks for at most one address and joins its admin area, sub-admin area, locality and
        // feature name with "-", so P, C, D and S give "P-C-D-S". A missing part is written as the
        // text null. The first address also sets mProvice and mCityName.
        Geocoder gc = new Geocoder(mContext);
        List<Address> addresses = null;
        StringBuilder sb = new StringBuilder();

        // With a null location these stay 0, and the lookup below still runs with coordinates 0,0.
        double lat = 0, lng = 0;
        if (location != null) {
            lat = location.getLatitude();// 纬度
            lng = location.getLongitude();// 经度
            mLat = lat;
            mLng = lng;
        } else {
            Utils.log(SUB_TAG, "无法获取地理信息");
        }
        // 得到地址数组，只会有一条信息（因为limit为1）
        try {
            addresses = gc.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            // An IOException leaves addresses null, so an empty string is returned and the
            // previous province and city are kept.
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);
                Utils.log(SUB_TAG, "updateWithNewLocation add  =" + address);
                try {
                    sb.append(address.getAdminArea());
                    sb.append("-");
                    sb.append(address.getSubAdminArea());
                    sb.append("-");
                    sb.append(address.getLocality());
                    sb.append("-");
                    sb.append(address.getFeatureName());
                    if (i == 0) {  //update for province
                        mProvice = address.getAdminArea();
                        mCityName = address.getSubAdminArea();
                    }
                } catch (Exception e) {
                    Utils.log(SUB_TAG, "无法获取地理信息 e =" + e);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 打开GPS
     */
    private final void openGPS() {
        // Writes the secure LOCATION_MODE setting to battery saving, which is network-based
        // location. The write needs WRITE_SECURE_SETTINGS; without it, SecurityException is caught
        // and the flag stays false.
        Utils.log(SUB_TAG, "openGPS");
        try {
            Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
            mIsOpenGPSByUs = true;
        } catch (SecurityException e) {
            Utils.log(SUB_TAG, "SecurityException: " + e.getMessage());
        }
    }

    /**
     * 关闭GPS
     */
    public final void closeGPS() {
        Utils.log(SUB_TAG, "closeGPS");
        try {
            // Sets the mode to off whatever it was before openGPS ran; the flag is cleared only if
            // the write succeeds.
            Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            mIsOpenGPSByUs = false;
        } catch (SecurityException e) {
            Utils.log(SUB_TAG, "SecurityException: " + e.getMessage());
        }
    }

    public static void setLocationName(String name) {
        // A non-null name makes later getLocation calls return at once until clearLocation runs.
        mLocation = name;
    }

    public boolean isOpenGPSByUs() {
        return mIsOpenGPSByUs;
    }
}
