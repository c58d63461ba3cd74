package vendor.stats.usage.proxy;

import android.app.Application;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stats.sdk.lib.core.Tracker;

/**
 * Stand-in for the vendor usage-stats SDK (can't be had). It keeps the events it is given, in
 * order, and hands them to the stats SDK's tracker, which stores and sends them; it measures page
 * time between onPageStart and onPageStop.
 */
public class StatisticsProxy {

    /** One event as it was handed in. */
    public static final class Event {
        public final String name;
        public final String page;
        public final Map<String, String> properties;

        Event(String name, String page, Map<String, String> properties) {
            this.name = name;
            this.page = page;
            this.properties = properties == null ? new HashMap<String, String>() : new HashMap<>(properties);
        }
    }

    private static StatisticsProxy sInstance;

    public final Application application;
    public final StatisticsChannel channel;
    public final String appKey;
    private final String sessionId = UUID.randomUUID().toString();
    private final String umid = UUID.randomUUID().toString();
    private final Tracker tracker;
    private final List<Event> events = new ArrayList<>();
    private final Map<String, Long> pageStarts = new HashMap<>();
    private final Map<String, Long> pageDurations = new HashMap<>();

    StatisticsProxy(Application application, StatisticsChannel channel, String appKey) {
        this.application = application;
        this.channel = channel;
        this.appKey = appKey;
        tracker = new Tracker(application, appKey);
    }

    public static synchronized void init(Application application, StatisticsChannel channel, String appKey) {
        if (sInstance == null) {
            sInstance = new StatisticsProxy(application, channel, appKey);
        }
    }

    public static synchronized StatisticsProxy getInstance() {
        return sInstance;
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized void onEvent(String eventName, String pageName, Map<String, String> properties) {
        events.add(new Event(eventName, pageName, properties));
        tracker.track(eventName, pageName, properties);
    }

    public void onEventLib(String eventName, String pageName, Map<String, String> properties, String libPackage) {
        Map<String, String> all = properties == null ? new HashMap<String, String>() : new HashMap<>(properties);
        all.put("lib_package", libPackage);
        onEvent(eventName, pageName, all);
    }

    public synchronized void onEventRealTime(String eventName, String pageName, Map<String, String> properties) {
        events.add(new Event(eventName, pageName, properties));
        tracker.trackRealtime(eventName, pageName, properties);
    }

    public synchronized void onPageStart(String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
    }

    public synchronized void onPageStop(String pageName) {
        Long start = pageStarts.remove(pageName);
        if (start != null) {
            pageDurations.put(pageName, SystemClock.elapsedRealtime() - start);
        }
    }

    /** Time since the page started while it is open, else its last measured time, in ms. */
    public synchronized long getPageDuration(String pageName) {
        Long start = pageStarts.get(pageName);
        if (start != null) {
            return SystemClock.elapsedRealtime() - start;
        }
        Long duration = pageDurations.get(pageName);
        return duration == null ? 0 : duration;
    }

    public void onBackgroundUse(long startTime, long endTime, long duration) {
        Map<String, String> properties = new HashMap<>();
        properties.put("start_time", String.valueOf(startTime));
        properties.put("end_time", String.valueOf(endTime));
        properties.put("duration", String.valueOf(duration));
        onEvent("background_use", null, properties);
    }

    /** Nothing reads attributes back, so the stand-in keeps none. */
    public void setAttributes(Map<String, String> attributes) {
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSource() {
        return channel.name();
    }

    public String getUMID() {
        return umid;
    }
}
