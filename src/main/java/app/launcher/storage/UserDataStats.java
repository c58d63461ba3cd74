/*
 * Holds a context and package name and reports the game's data size in bytes by asking the
 * installed-app manager's file locator on each call, so the value is never cached here.
 */
package app.launcher.storage;

import android.content.Context;

import lib.quickapp.base.core.runtime.install.InstalledAppManager;

/** The bytes a game's own data takes. */
public class UserDataStats {
    private final Context context;
    private final String packageName;

    public UserDataStats(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public long getDataSize() {
        return InstalledAppManager.getFileLocator().getDataSize(context, packageName);
    }
}
