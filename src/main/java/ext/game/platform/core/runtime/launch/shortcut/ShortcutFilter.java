package ext.game.platform.core.runtime.launch.shortcut;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import lib.quickapp.base.core.runtime.AppEnvironment;

/**
 * The game processes' view of the shortcuts the launcher has confirmed: the main process keeps
 * them (MzQuickAppContentProvider's "hasShortCutRequest").
 */
public class ShortcutFilter {
    private static final ShortcutFilter INSTANCE = new ShortcutFilter();
    private static final Uri PROVIDER = Uri.parse("content://com.dalrivo.moc.directservice.internal");

    public static ShortcutFilter getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(String pkg) {
        Bundle extras = new Bundle();
        extras.putString("pkg", pkg);
        try {
            Bundle result = AppEnvironment.getInstance().getContext().getContentResolver()
                    .call(PROVIDER, "hasShortCutRequest", null, extras);
            return result != null && result.getBoolean("isInstalled");
        } catch (RuntimeException e) {
            Log.w("ShortcutFilter", "hasShortCutRequest", e);
            return false;
        }
    }
}
