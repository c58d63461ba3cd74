/*
 * Static facade over the StatisticsProxy usage-statistics library. init registers the application
 * on the APP channel with APP_KEY and caches the proxy instance. Every other method logs its
 * arguments through LogUtils and forwards them unchanged to that cached proxy. The proxy sits in a
 * static field that only init sets, so init must run before any other call; otherwise
 * mStaticsProxy is null and the call throws NullPointerException.
 */
package com.dalrivo.moc.directservice.statistics;

import android.app.Application;

import vendor.stats.usage.proxy.StatisticsChannel;
import vendor.stats.usage.proxy.StatisticsProxy;
import app.launcher.util.LogUtils;

import java.util.Map;

public class MzUsageStatsHelper {
    public static final String TAG = "MzUsageStatsHelper";
    public static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * Null until init runs, and shared by all the static forwarding methods.
     */
    public static StatisticsProxy mStaticsProxy;

    public static void init(Application application) {
        LogUtils.logDebug(TAG, "MzUsageStatsHelper: init APP_KEY= " + APP_KEY);
        // The proxy is initialised before getInstance is called, so the cached instance is the one
        // set up with this application, channel and key.
        StatisticsProxy.init(application, StatisticsChannel.APP, APP_KEY);
        mStaticsProxy = StatisticsProxy.getInstance();
    }

    public static long getPageDuration(String page) {
        // Unlike the other forwarding methods, this one logs nothing before it delegates.
        return mStaticsProxy.getPageDuration(page);
    }

    public static String getSessionId() {
        LogUtils.logDebug(TAG, "getSessionId");
        return mStaticsProxy.getSessionId();
    }

    public static String getSource() {
        LogUtils.logDebug(TAG, "getSource");
        return mStaticsProxy.getSource();
    }

    public static String getUMID() {
        LogUtils.logDebug(TAG, "getUMID");
        return mStaticsProxy.getUMID();
    }

    public static void onBackgroundUse(long startTime, long endTime, long duration) {
        // duration is forwarded as given; it is not worked out from startTime and endTime here, so
        // the three values may disagree.
        LogUtils.logDebug(TAG, "onBackgroundUse: startTime = [" + startTime + "], endTime = [" + endTime + "], duration = [" + duration + "]");
        mStaticsProxy.onBackgroundUse(startTime, endTime, duration);
    }

    public static void onEvent(String eventName) {
        LogUtils.logDebug(TAG, "onEvent: eventName = [" + eventName + "]");
        // Passes a null page name and null properties, so onEvent("x") forwards the same arguments
        // as onEvent("x", null, null).
        mStaticsProxy.onEvent(eventName, null, null);
    }

    public static void onEvent(String eventName, Map<String, String> map) {
        LogUtils.logDebug(TAG, "onEvent: eventName = [" + eventName + "], properties = [" + map + "]");
        // The page name goes to the proxy as null, and the map is passed through as it is.
        mStaticsProxy.onEvent(eventName, null, map);
    }

    public static void onEvent(String eventName, String pageName, Map<String, String> map) {
        LogUtils.logDebug(TAG, "onEvent: eventName = [" + eventName + "], pageName = [" + pageName + "], properties = [" + map + "]");
        mStaticsProxy.onEvent(eventName, pageName, map);
    }

    public static void onEventLib(String eventName, String pageName, Map<String, String> pros, String libPkg) {
        LogUtils.logDebug(TAG, "onEventLib: eventName = [" + eventName + "], pageName = [" + pageName + "], properties = [" + pros + "], libPackageName = [" + libPkg + "]");
        // libPkg is forwarded as a fourth argument next to the usual event name, page name and
        // properties.
        mStaticsProxy.onEventLib(eventName, pageName, pros, libPkg);
    }

    public static void onEventRealTime(String eventName, String pageName, Map<String, String> pros) {
        LogUtils.logDebug(TAG, "onEventRealTime: eventName = [" + eventName + "], pageName = [" + pageName + "], properties = [" + pros + "]");
        // Forwards to the proxy's separate real-time event method rather than onEvent; the
        // arguments are the same.
        mStaticsProxy.onEventRealTime(eventName, pageName, pros);
    }

    public static void onPageStart(String pageName) {
        LogUtils.logDebug(TAG, "onPageStart: pageName = [" + pageName + "]");
        mStaticsProxy.onPageStart(pageName);
    }

    public static void onPageStop(String pageName) {
        LogUtils.logDebug(TAG, "onPageStop: pageName = [" + pageName + "]");
        mStaticsProxy.onPageStop(pageName);
    }

    public static void setAttributes(Map<String, String> pros) {
        LogUtils.logDebug(TAG, "setAttributes: attributes = [" + pros + "]");
        // The map is handed over with no null check or copy in this method.
        mStaticsProxy.setAttributes(pros);
    }
}
