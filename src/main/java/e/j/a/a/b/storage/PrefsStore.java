/*
 * Reads and writes launcher settings in a SharedPreferences file named after the package, opened
 * in multi-process mode on every call.
 */
package e.j.a.a.b.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PrefsStore {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
    }

    public static String getLauncherConfig(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // A missing config reads as null here, whereas a missing guide value below reads as an
        // empty string.
        String config = prefs.getString(LauncherConfigStore.LAUNCHER_CONFIG, null);
        return config;
    }

    public static String getGuideBackAssistant(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String guideBack = prefs.getString(LauncherConfigStore.GUIDE_BACK_ASSISTANT, "");
        return guideBack;
    }

    public static void setLauncherConfig(Context context, String config) {
        SharedPreferences prefs = getPrefs(context);
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putString(LauncherConfigStore.LAUNCHER_CONFIG, config).apply();
    }

    public static void setGuideBackAssistant(Context context, String guideBack) {
        SharedPreferences prefs = getPrefs(context);
        // Null or empty values are skipped, so this method cannot clear a stored value.
        if (!TextUtils.isEmpty(guideBack)) {
            prefs.edit().putString(LauncherConfigStore.GUIDE_BACK_ASSISTANT, guideBack).apply();
        }
    }
}
