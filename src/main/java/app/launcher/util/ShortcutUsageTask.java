package app.launcher.util;

import app.launcher.env.AppEnvironment;
import app.launcher.env.profile.PlatformProfileHolder;
import e.j.a.a.b.util.ContentProviderHelper;

public final class ShortcutUsageTask implements Runnable {

    public final String appId;

    public ShortcutUsageTask(String appId) {
        this.appId = appId;
    }

    @Override
    public void run() {
        if (PlatformProfileHolder.createNew(appId).getProfile().getAppInfo() != null) {
            ContentProviderHelper
                .insertPackageRecord(AppEnvironment.getInstance().getContext(),
                    appId, "game");
        }
    }
}
