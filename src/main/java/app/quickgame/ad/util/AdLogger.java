package app.quickgame.ad.util;

import android.app.Activity;

import com.meizu.play.quickgame.utils.Utils;

/**
 * Developer log of the ad decisions (limits, ids, show refused).
 */
public class AdLogger {
    public static final String TAG = "AdLogger";

    public static void log(Activity activity, String msg) {
        log(activity, msg, 0);
    }

    public static void log(Activity activity, String msg, int level) {
        Utils.log(TAG, activity.getClass().getSimpleName() + " " + msg);
    }
}
