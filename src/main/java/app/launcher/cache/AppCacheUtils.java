package app.launcher.cache;

import android.content.Context;

import com.dalrivo.moc.directservice.app.features.distribution.DistributionProviderImpl;

import lib.quickapp.base.core.runtime.install.InstalledAppManager;

public class AppCacheUtils {

    /** Deletes the data the game has stored. */
    public static void clearData(Context context, String pkg) {
        InstalledAppManager.getFileLocator().clearData(context, pkg);
    }

    /** Deletes the game's data and the game. */
    public static void uninstall(Context context, String pkg) {
        clearData(context, pkg);
        new DistributionProviderImpl(context).removePackage(pkg);
    }
}
