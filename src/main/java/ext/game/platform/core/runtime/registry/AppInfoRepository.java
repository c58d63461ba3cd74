/*
 * Each of() call makes a new repository, so the manifest cache lives only in that instance.
 * getAppInfo asks InstalledAppManager's AppInfoFactory on first use and keeps any non-null result,
 * and load() returns the same object without reading anything. AppEnvironment must be attached
 * first, or context is null.
 */
package ext.game.platform.core.runtime.registry;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import lib.quickapp.base.core.runtime.AppEnvironment;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;

/**
 * A game's profile: its manifest (read on first use) and the app's own preferences for it.
 */
public class AppInfoRepository {
    private final Context context;
    private final String packageName;
    private AppInfo appInfo;

    private AppInfoRepository(String packageName) {
        this.context = AppEnvironment.getInstance().getContext();
        this.packageName = packageName;
    }

    public static AppInfoRepository of(String packageName) {
        return new AppInfoRepository(packageName);
    }

    public AppInfoRepository load() {
        return this;
    }

    /** Null when the game isn't installed. */
    public AppInfo getAppInfo() {
        // A null result is not kept, so the factory is asked again on each call until the game is
        // installed.
        if (appInfo == null) {
            appInfo = InstalledAppManager.getAppInfoFactory().create(context, packageName);
        }
        return appInfo;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("app_profile_" + packageName, Context.MODE_MULTI_PROCESS);
    }
}
