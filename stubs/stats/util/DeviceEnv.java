package stats.util;

import android.content.Context;

/**
 * Stand-in: the stats SDK's device-state helper under another name
 * (see stats.sdk.lib.core.internal.plugin.util.DeviceEnv).
 */
public class DeviceEnv extends stats.sdk.lib.core.internal.plugin.util.DeviceEnv {
    public static boolean isSetupWizardFinished(Context context) {
        return isSetupComplete(context);
    }
}
