/*
 * Asks the main process's content provider, through a call on its authority with the package in
 * the extras, whether a shortcut for that package has been confirmed.
 */
package ext.game.platform.core.runtime.launch.shortcut;

import android.os.Bundle;
import android.util.Log;

import com.dalrivo.moc.directservice.provider.MzQuickAppContentProvider;

import lib.quickapp.base.core.runtime.AppEnvironment;

/**
 * The game processes' view of the shortcuts the launcher has confirmed: the main process keeps
 * them (MzQuickAppContentProvider's "hasShortCutRequest").
 */
public class ShortcutFilter {
    private static final ShortcutFilter INSTANCE = new ShortcutFilter();

    public static ShortcutFilter getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(String pkg) {
        Bundle extras = new Bundle();
        extras.putString("pkg", pkg);
        try {
            Bundle result = AppEnvironment.getInstance().getContext().getContentResolver()
                    .call(MzQuickAppContentProvider.authorityUri, "hasShortCutRequest", null, extras);
            // A null bundle and a missing "isInstalled" key both read as false.
            return result != null && result.getBoolean("isInstalled");
        } catch (RuntimeException e) {
            Log.w("ShortcutFilter", "hasShortCutRequest", e);
            return false;
        }
    }
}
