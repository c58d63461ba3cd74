package stats.sdk.lib.core.internal.plugin.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the stats SDK's device-state helper (the SDK core can't be had).
 */
public class DeviceEnv {
    /**
     * Whether the device's setup wizard has finished; nothing is sent before. A device that keeps
     * no such setting (the Robolectric host) counts as set up.
     */
    public static boolean isSetupComplete(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 1) == 1;
    }
}
