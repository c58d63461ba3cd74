/*
 * Runs on a worker thread and adds the time since a start timestamp to an event's daily usage
 * total. When the start falls before today's start, only today's share is counted.
 */
package app.shortcut2;

import app.launcher.core.time.DateUtils;
import app.launcher.util.ShortcutPrefs;

public final class DurationReporter implements Runnable {

    public final long startTime;
    public final String eventName;

    public DurationReporter(long start, String eventName) {
        this.startTime = start;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        if (DateUtils.isAfterDayStart(startTime)) {
            ShortcutPrefs.addDailyUsedTime(eventName, System.currentTimeMillis() - startTime);
        } else {
            ShortcutPrefs.addDailyUsedTime(eventName, System.currentTimeMillis() - DateUtils.getDayStartTime());
        }
    }
}
