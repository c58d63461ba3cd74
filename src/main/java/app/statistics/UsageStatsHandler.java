/*
 * Receives statistics messages through ReplyCallback and records them with MzUsageStatsHelper.
 * init creates a single instance for the application, which also initializes MzUsageStatsHelper,
 * and getInstance returns null until init has run. onReply dispatches on message.what: 300 records
 * a named event, 301 starts the shared RPK page timer, and 302 closes that timer by recording the
 * target's installed version and page duration.
 */
package app.statistics;

import android.app.Application;
import android.os.Message;

import com.dalrivo.moc.directservice.statistics.MzUsageStatsHelper;

import e.j.a.a.b.messenger.ReplyCallback;
import app.client.main.core.rpk.GameDownloadHelper;
import app.client.main.core.rpk.InstalledPackage;
import lib.quickapp.base.core.runtime.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

public final class UsageStatsHandler implements ReplyCallback {

    public volatile static UsageStatsHandler instance;

    public UsageStatsHandler(Application app) {
        MzUsageStatsHelper.init(app);
    }

    public static void init(Application app) {
        if (instance == null) {
            synchronized (UsageStatsHandler.class) {
                if (instance == null) {
                    instance = new UsageStatsHandler(app);
                }
            }
        }
    }

    public static UsageStatsHandler getInstance() {
        return instance;
    }

    public final void recordEvent(String eventName, Map eventProperty) {
        MzUsageStatsHelper.onEvent(eventName, eventProperty);
    }

    @Override
    public void onReply(Message message) {
        if (message == null) {
            return;
        }
        // Any other what value falls through the switch and is ignored.
        switch (message.what) {
            // platform event
            case 300:
                String eventName = message.getData().getString("intent_extra_event_name");
                HashMap eventProperty = (HashMap) message.getData().getSerializable("intent_extra_event_property");
                recordEvent(eventName, eventProperty);
                break;

            // rpk page started
            case 301:
                MzUsageStatsHelper.onPageStart("page_rpk_common");
                break;

            // rpk page stopped, records its use duration
            case 302:
                HashMap eventProperty2 = (HashMap) message.getData().getSerializable("intent_extra_event_property");
                // property_target in the received map names the package whose page stop is being
                // recorded. The same map is then extended and sent on.
                String pkgName = (String) (eventProperty2.get("property_target"));
                // The package is looked up with the environment's context; when it is not
                // installed, the version is recorded as 0.
                InstalledPackage installedPackage = GameDownloadHelper.getInstalledPackage(AppEnvironment.getInstance().getContext(), pkgName);
                int version = installedPackage == null ? 0 : installedPackage.getVersionCode();
                eventProperty2.put("property_target_version", String.valueOf(version));
                // The duration is read before onPageStop closes the page. For example, version 12
                // and a duration of 3500 add "12" and "3500" to the map sent with the event.
                long pageDuration = MzUsageStatsHelper.getPageDuration("page_rpk_common");
                eventProperty2.put("property_use_duration", String.valueOf(pageDuration));
                MzUsageStatsHelper.onEvent("action_rpk_use_duration", "page_rpk_common", eventProperty2);
                MzUsageStatsHelper.onPageStop("page_rpk_common");
                break;
        }
    }
}
