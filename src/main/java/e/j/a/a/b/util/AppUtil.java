/*
 * Looks up a package's version code through PackageManager; a missing package or any other failure
 * is logged and yields 0, which callers cannot tell apart from a real 0.
 */
package e.j.a.a.b.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppUtil {

    public static int getVersionCode(Context context, String pkgName) {
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(pkgName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            Log.e("AppUtil", "getVersionCode", e);
        }
        return versionCode;
    }
}
