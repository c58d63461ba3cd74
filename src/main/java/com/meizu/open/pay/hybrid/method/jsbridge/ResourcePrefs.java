/*
 * Keeps resource version data in the private preferences file "hybrid_pay.prefs". It stores a
 * numeric modify value used by ResourceLoadTask and a Last-Modified string. Saves use apply(), so
 * the in-memory value changes at once while the disk write happens in the background.
 */
package com.meizu.open.pay.hybrid.method.jsbridge;

import android.content.Context;

/**
 * Information based on the resource
 */
public class ResourcePrefs {

    public static final void saveResourceModify(Context context, long modify) {
        context.getSharedPreferences("hybrid_pay.prefs", Context.MODE_PRIVATE).edit()
                .putLong("h5_resource_modify", modify).apply();
    }

    public static final long getResourceModify(Context context) {
        // The default of 0 means the first run unpacks the zip whenever the config's lastModify is
        // above 0.
        return context.getSharedPreferences("hybrid_pay.prefs", Context.MODE_PRIVATE)
                .getLong("h5_resource_modify", 0);
    }

    public static final void saveLastModified(Context context, String modify) {
        context.getSharedPreferences("hybrid_pay.prefs", Context.MODE_PRIVATE).edit().putString("Last-Modified", modify)
                .apply();
    }

    public static final String getLastModified(Context context) {
        // Returns null until a value has been saved.
        return context.getSharedPreferences("hybrid_pay.prefs", Context.MODE_PRIVATE).getString("Last-Modified", null);
    }
}
