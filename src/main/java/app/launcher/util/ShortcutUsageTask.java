/*
 * Runnable that, on whatever thread runs it, inserts a "game" package record for the app id
 * through ContentProviderHelper, but only when AppInfoRepository has loaded app info for that id.
 */
package app.launcher.util;

import lib.quickapp.base.core.runtime.AppEnvironment;
import ext.game.platform.core.runtime.registry.AppInfoRepository;
import e.j.a.a.b.util.ContentProviderHelper;

public final class ShortcutUsageTask implements Runnable {

    public final String appId;

    public ShortcutUsageTask(String appId) {
        this.appId = appId;
    }

    @Override
    public void run() {
        if (AppInfoRepository.of(appId).load().getAppInfo() != null) {
            ContentProviderHelper
                .insertPackageRecord(AppEnvironment.getInstance().getContext(),
                    appId, "game");
        }
    }
}
