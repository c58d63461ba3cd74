/*
 * Checks that OfflineEmitter keeps payloads in its preferences while there is no active network. A
 * second emitter with the same context and name then finds those rows. Once the network is back,
 * its flush hands them to the shared LocalEmitterWorker together with its own payload and empties
 * the preferences. After the worker's thread is drained, the server holds one batch with all three
 * events in order.
 */
package stats.offline.emitter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stats.StatsServer;
import stats.emitter.worker.LocalEmitterWorker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineEmitterTest {
    private StatsServer server;

    @Test
    public void rowsBufferedOfflineOutliveARestartAndGoOutOnceOnline() throws Exception {
        server = new StatsServer();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored before the second emitter is built.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network makes the device look offline to the emitter.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LocalEmitterWorker worker = new LocalEmitterWorker(app, "app");

        // Both emitters share this worker, so the final send runs on its thread.
        OfflineEmitter before = new OfflineEmitter(app, "app", worker);
        before.addPayload(new TrackerPayload().add("name", "a"));
        before.addPayload(new TrackerPayload().add("name", "b"));
        shadowOf(before.handler.getLooper()).idle();
        // The two adds while offline give two stored entries.
        assertEquals(2, OfflineEmitter.getPreferences(before).getAll().size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Built while online, with the same name as before, so it finds a and b stored by the
        // first emitter.
        OfflineEmitter after = new OfflineEmitter(app, "app", worker);
        after.addPayload(new TrackerPayload().add("name", "c"));
        after.flushPayloads();
        shadowOf(after.handler.getLooper()).idle();
        // Empty preferences show that the flush moved the stored rows on.
        assertEquals(0, OfflineEmitter.getPreferences(after).getAll().size());

        // The send runs on the worker thread named "LocalEmitterWorker", so that thread's looper
        // is drained after the emitter's own.
        StatsServer.idle("LocalEmitterWorker");
        // a and b from the first emitter and c from the second arrive oldest first, in one batch.
        assertEquals(Collections.singletonList("/stats:a,b,c"), server.batches());
    }
}
