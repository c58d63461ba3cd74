/*
 * Reads two boolean system settings once each and caches them in static Boolean fields for the
 * life of the process, with null meaning "not read yet". A null context answers false without
 * reading or caching anything.
 */
package com.meizu.open.pay.hybrid.method.jsbridge;

import android.content.Context;

import app.device.SystemPropertyUtils;

public class PayPageFlags {
    public static Boolean payPageCache;
    public static Boolean h5PayPageCache;

    public static boolean isH5PayPageEnabled(Context context) {
        if (context == null) {
            return false;
        }
        if (h5PayPageCache == null) {
            // This is read only on the first call with a context, and that result is reused
            // afterwards.
            h5PayPageCache = SystemPropertyUtils.getSystemBoolean(context, "meizu.open.pay.page.h5", false);
        }
        return h5PayPageCache.booleanValue();
    }

    public static boolean isPayPageEnabled(Context context) {
        if (context == null) {
            return false;
        }
        if (payPageCache == null) {
            payPageCache = SystemPropertyUtils.getSystemBoolean(context, "meizu.open.pay.page", false);
        }
        return payPageCache.booleanValue();
    }
}
