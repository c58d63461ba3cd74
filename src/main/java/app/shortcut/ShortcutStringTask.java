/*
 * Wraps a title lookup for a package as a Callable so it can be submitted to an executor,
 * delegating to ShortcutProviderImpl.queryTitleOf with the stored provider and context.
 */
package app.shortcut;

import android.content.Context;

import com.dalrivo.moc.directservice.app.features.shortcut.ShortcutProviderImpl;

import java.util.concurrent.Callable;

public class ShortcutStringTask implements Callable<String> {

    public final ShortcutProviderImpl provider;
    public final Context context;
    public final String packageName;

    public ShortcutStringTask(ShortcutProviderImpl provider, Context context, String packageName) {
        this.provider = provider;
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String call() throws Exception {
        return ShortcutProviderImpl.queryTitleOf(provider, context, packageName);
    }
}
