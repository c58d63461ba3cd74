/*
 * Decides whether a shortcut should be installed and hands the answer back to a provider that may
 * be waiting on a latch.
 */
package app.shortcut;

import android.content.Context;

import com.dalrivo.moc.directservice.app.features.shortcut.ShortcutProviderImpl;

import app.shortcut2.ShortcutUtils;

public class ShortcutLoadTask implements Runnable {

    public final ShortcutProviderImpl provider;
    public final Context context;
    public final String packageName;
    public final String shortcutName;

    public ShortcutLoadTask(ShortcutProviderImpl provider, Context context, String rpkPkgName, String shortcutName) {
        this.provider = provider;
        this.context = context;
        this.packageName = rpkPkgName;
        this.shortcutName = shortcutName;
    }

    @Override
    public void run() {
        // The result is stored before the latch is released, so a thread woken by countDown finds
        // it already set.
        ShortcutProviderImpl.setSuccess(provider, ShortcutUtils.shouldInstallShortcut(context, packageName, shortcutName));
        synchronized (ShortcutProviderImpl.getLock(provider)) {
            // Under the provider's lock, the latch is counted down only if it exists and is above
            // zero, so a run with no latch just stores the result.
            if ((ShortcutProviderImpl.getLatch(provider) != null) && (ShortcutProviderImpl.getLatch(provider).getCount() > 0)) {
                ShortcutProviderImpl.getLatch(provider).countDown();
            }
        }
    }
}
