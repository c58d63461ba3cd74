/*
 * Wraps the lookup of a shortcut's launch intent as a Callable so it can be submitted to an
 * executor. It passes the stored provider, context, package name and shortcut name to
 * ShortcutProviderImpl.findIntentOf and returns that result.
 */
package app.shortcut;

import android.content.Context;
import android.content.Intent;

import com.dalrivo.moc.directservice.app.features.shortcut.ShortcutProviderImpl;

import java.util.concurrent.Callable;

public class ShortcutIntentTask implements Callable<Intent> {

    public final ShortcutProviderImpl provider;
    public final Context context;
    public final String packageName;
    public final String shortcutName;

    public ShortcutIntentTask(ShortcutProviderImpl provider, Context context, String packageName, String shortcutName) {
        this.provider = provider;
        this.context = context;
        this.packageName = packageName;
        this.shortcutName = shortcutName;
    }

    @Override
    public Intent call() throws Exception {
        return ShortcutProviderImpl.findIntentOf(provider, context, packageName, shortcutName);
    }
}
