package stats.util;

import android.content.Context;

/**
 * Stand-in: the stats SDK's network check under another name
 * (see stats.sdk.lib.core.internal.plugin.util.DeviceIdProvider).
 */
public class DeviceIdProvider extends stats.sdk.lib.core.internal.plugin.util.DeviceIdProvider {
    public static boolean isNetworkAvailable(Context context) {
        return hasNetwork(context);
    }
}
