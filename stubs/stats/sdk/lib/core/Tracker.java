package stats.sdk.lib.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.meizu.statsapp.v3.lib.plugin.identity.IdentityProvider;
import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import java.util.Map;

import stats.emitter.BaseEmitter;
import stats.emitter.worker.LocalEmitterWorker;
import stats.offline.emitter.OfflineEmitter;
import wearable.emitter.WearableLocalEmitter;

/**
 * Stand-in for the stats SDK's tracker (the SDK core can't be had): where the app's usage stats
 * enter the SDK. Each event becomes a payload (name, page, properties, time, the device's udid).
 * Normal events go through the offline buffer, which hands them on to the emitter while there is
 * a network; realtime events go to the emitter straight. The emitter stores the
 * events and sends them to the stats server: LocalEmitterWorker, or on a watch WearableLocalEmitter.
 */
public class Tracker {
    private final BaseEmitter emitter;
    private final OfflineEmitter offline;
    private final IdentityProvider identity;

    public Tracker(Context context, String appKey) {
        emitter = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)
                ? new WearableLocalEmitter(context, appKey) : new LocalEmitterWorker(context, appKey);
        offline = new OfflineEmitter(context, appKey, emitter);
        identity = new IdentityProvider(context);
        emitter.initEmitter();
        offline.initEmitter();
    }

    public void track(String eventName, String pageName, Map<String, String> properties) {
        offline.addPayload(payload(eventName, pageName, properties));
    }

    public void trackRealtime(String eventName, String pageName, Map<String, String> properties) {
        emitter.addRealtimePayload(payload(eventName, pageName, properties));
    }

    private TrackerPayload payload(String eventName, String pageName, Map<String, String> properties) {
        return new TrackerPayload().add("name", eventName).add("page", pageName).add("properties", properties)
                .add("time", System.currentTimeMillis()).add("udid", identity.getUdid());
    }
}
