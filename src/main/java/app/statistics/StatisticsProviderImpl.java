/*
 * Implements the statistics interface by forwarding platform and page events to the Mz statistics
 * helpers and only logging most RPK events. Construction initializes UsageStatsHandler in the main
 * process only. initRpkUsageStats sets a flag that the RPK page and event methods check before
 * logging; apart from logging, those methods do nothing. Count events are logged and not forwarded
 * anywhere.
 */
package app.statistics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dalrivo.moc.directservice.statistics.MzPlatformStatisticsManager;
import com.dalrivo.moc.directservice.statistics.MzUsageStatsHelper;
import com.dalrivo.moc.directservice.statistics.StatisticsProvider;

import app.launcher.util.ProcessUtils;

import java.util.HashMap;
import java.util.Map;

public class StatisticsProviderImpl implements StatisticsProvider {
    /**
     * Set by initRpkUsageStats and never cleared. Until it is set, recordRPKOnEvent,
     * recordRPKOnPageShow and recordRPKOnPageHide write nothing.
     */
    public boolean rpkInitialized = false;

    public StatisticsProviderImpl(Application context) {
        Log.d("StatisticsProviderImpl", "StatisticsProviderImpl =" + ProcessUtils.isMainProcess(context));
        // Only the main process creates UsageStatsHandler; in other processes its getInstance
        // stays null.
        if (ProcessUtils.isMainProcess(context)) {
            UsageStatsHandler.init(context);
        }
    }

    @Override
    public void initRpkUsageStats(Context context, String rpkPkgName, String rpkDetail, int rpkType) {
        Log.i("StatisticsProviderImpl", "initRpkUsageStats: rpkPkgName = " + rpkPkgName);
        // The context, detail and type arguments are not stored; only the flag changes.
        rpkInitialized = true;
    }

    @Override
    public void recordOnPageStart(String pageName) {
        Log.i("StatisticsProviderImpl", "recordOnPageStart: pageName = " + pageName);
        MzPlatformStatisticsManager.getInstance().onPageStart(pageName);
    }

    @Override
    public void recordOnPageStop(HashMap map) {
        Log.i("StatisticsProviderImpl", "recordOnPageStart: params = " + map);
        MzPlatformStatisticsManager.getInstance().onPageStop(map);
    }

    @Override
    public void recordPlatformPropertyEvent(String eventName, Map<String, String> params) {
        Log.i("StatisticsProviderImpl", "recordPlatformPropertyEvent: eventName = " + eventName + ", params = " + params);
        // Unlike the page methods, property events go to MzUsageStatsHelper rather than
        // MzPlatformStatisticsManager.
        MzUsageStatsHelper.onEvent(eventName, params);
    }

    @Override
    public void recordRPKOnEvent(String eventName, Map<String, String> properties) {
        if (rpkInitialized) {
            Log.i("StatisticsProviderImpl", "recordRPKOnEvent: eventName = " + eventName + ", params = " + properties);
        }
    }

    @Override
    public void recordRPKOnPageHide(String rpkPkgName) {
        if (rpkInitialized) {
            Log.i("StatisticsProviderImpl", "recordRPKOnPageHide: rpkPkgName = " + rpkPkgName);
        }
    }

    @Override
    public void recordRPKOnPageShow(String rpkPkgName) {
        if (rpkInitialized) {
            Log.i("StatisticsProviderImpl", "recordRPKOnPageShow: rpkPkgName = " + rpkPkgName);
        }
    }

    @Override
    public void recordRPKPropertyEvent(String eventName, HashMap params) {
        Log.i("StatisticsProviderImpl", "recordRPKPropertyEvent: eventName = " + eventName + ", params = " + params);
        // This method is not gated by rpkInitialized, so these events are forwarded even before
        // initRpkUsageStats runs.
        MzPlatformStatisticsManager.getInstance().onEvent(eventName, params);
    }

    @Override
    public void recordCountEvent(String appPackage, String category, String key) {
        // Delegates with null properties to the four-argument form, which only logs, so count
        // events are never forwarded.
        recordCountEvent(appPackage, category, key, null);
    }

    @Override
    public void recordCountEvent(String appPackage, String category, String key, Map<String, String> properties) {
        Log.i("StatisticsProviderImpl", "recordCountEvent: appPackage=" + appPackage + ", category=" + category + ", key=" + key + ", params=" + properties);
    }
}
