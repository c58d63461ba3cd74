/*
 * Queries the package manager for another package's version code, version name, or whether it is
 * installed. Each lookup catches its own errors and returns a fallback instead of throwing: -1 for
 * the code, an empty string for the name, and false for installation.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class PackageUtils {
    public static final String TAG = "e.f.g.a.d.h.l";

    public static int getVersionCode(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName))
            return -1;
        // The application context is used for the lookup, so the passed context only has to be
        // non-null.
        context = context.getApplicationContext();

        int versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName))
            return "";
        context = context.getApplicationContext();

        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            // A package with a null or empty versionName also yields the empty string.
            if (!TextUtils.isEmpty(packageInfo.versionName))
                versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null and empty names return false without a lookup.
        if (packageName != null && !TextUtils.isEmpty(packageName)) {
            try {
                ApplicationInfo applicationInfo = context.getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);
                Log.v(TAG, "ApplicationInfo :" + applicationInfo);
                if (applicationInfo != null)
                    return true;
            } catch (PackageManager.NameNotFoundException e) {
                Log.v(TAG, "package name not found : " + packageName);
            }

        }
        return false;
    }


}
