/*
 * Static wrappers that forward debug and error messages, with an optional throwable, directly to
 * android.util.Log under the caller's tag.
 */
package app.launcher.util;

import android.util.Log;

public class LogUtils {

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logErrorWithCause(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
