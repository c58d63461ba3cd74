package app.quick.runtime.core.platform.apps;

import android.content.Context;

import app.launcher.cache.AppCacheUtils;

/**
 * The installed games' records, as the history table of the provider sees them.
 */
public final class DatabaseUtils {

    /**
     * A game taken out of the history is removed: its data and the game itself.
     */
    public static void removeRecord(Context context, String pkg) {
        AppCacheUtils.uninstall(context, pkg);
    }
}
