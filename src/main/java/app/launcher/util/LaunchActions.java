/*
 * Builds intent action strings by appending a fixed suffix to the package name and caches each on
 * first use, so later calls return the cached string whatever context they pass.
 */
package app.launcher.util;

import android.content.Context;

public class LaunchActions {
    public static String ACTION;
    private static String LAUNCH_ACTION;

    public static String getLaunchGameAction(Context context) {
        if (ACTION == null) {
            ACTION = context.getPackageName() + ".action.LAUNCH_GAME";
        }
        return ACTION;
    }


    public static String getLaunchAction(Context context) {
        if (LAUNCH_ACTION == null) {
            LAUNCH_ACTION = context.getPackageName() + ".action.LAUNCH";
        }
        return LAUNCH_ACTION;
    }
}
