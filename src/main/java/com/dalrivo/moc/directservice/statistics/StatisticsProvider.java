/*
 * Declares the calls of a statistics service named by the NAME key. They cover count events built
 * from a page, an action and a property key, page show, hide, start and stop hooks, and property
 * events carried in maps.
 */
package com.dalrivo.moc.directservice.statistics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public interface StatisticsProvider {
    String NAME = "statistics";

    void initRpkUsageStats(Context context, String rpkPackageName, String rpkVersionName, int versionCode);

    void recordCountEvent(String page, String action, String propertyKey, Map<String, String> property);

    void recordCountEvent(String page, String action, String propertyKey);

    /**
     * Takes a raw HashMap, unlike the Map<String, String> of the other calls, so its key and value
     * types go unchecked.
     */
    void recordRPKPropertyEvent(String packageName, HashMap property);

    void recordRPKOnEvent(String page, Map<String, String> property);

    void recordRPKOnPageHide(String page);

    void recordPlatformPropertyEvent(String page, Map<String, String> property);

    void recordOnPageStop(HashMap property);

    void recordOnPageStart(String pageName);

    void recordRPKOnPageShow(String page);
}
