package stats.sdk.lib.core.common.log;

import android.util.Log;

/**
 * Stand-in for the stats SDK's logger (the SDK core can't be had). The SDK's pieces also name it
 * stats.log.Logger and stats.logging.Logger, which extend this one.
 */
public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
