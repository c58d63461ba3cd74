/*
 * Checks that WearableLocalEmitter reads the battery state from the sticky ACTION_BATTERY_CHANGED
 * broadcast and sends only while it reports charging. A flush while discharging sends nothing but
 * keeps the payload. After a charging broadcast, the next flush sends that same payload. Its sends
 * run on the thread named "WearableLocalEmitterWorker", which StatsServer.idle drains.
 */
package wearable.emitter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stats.StatsServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WearableLocalEmitterTest {
    private StatsServer server;

    @Test
    public void sendsOnlyWhileCharging() throws Exception {
        server = new StatsServer();
        Application app = RuntimeEnvironment.getApplication();
        // A sticky broadcast stays as the latest battery state for later readers; level 30 of
        // scale 100 is 30 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 100));
        WearableLocalEmitter emitter = new WearableLocalEmitter(app, "watch");
        emitter.addPayload(new TrackerPayload().add("name", "a"));
        emitter.flushPayloads();
        StatsServer.idle("WearableLocalEmitterWorker");
        // While discharging, the flush sends nothing.
        assertEquals(Collections.emptyList(), server.batches());

        // Only the status changes and the level stays at 30/100, so charging alone decides the
        // outcome.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 100));
        emitter.flushPayloads();
        StatsServer.idle("WearableLocalEmitterWorker");
        // The payload added before the first flush was kept, not dropped, and goes out now on its
        // own.
        assertEquals(Collections.singletonList("/stats:a"), server.batches());
    }
}
