/*
 * Runs LocalEmitterWorker in a Robolectric application and checks through StatsServer which
 * batches reach the server and how events are grouped. The worker's work is queued on its
 * handler's looper, so nothing is stored or sent until the test drains that looper. Stored events
 * go out to /stats on a flush. Realtime events wait while setup is incomplete, then go out one
 * request each to /stats/realtime. Near-time events go out together after a delay.
 */
package stats.emitter.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import stats.StatsServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalEmitterWorkerTest {
    private StatsServer server;
    private LocalEmitterWorker worker;

    @Before
    public void setUp() throws Exception {
        // Built before the worker, so its baseline count covers nothing this test sends.
        server = new StatsServer();
        worker = new LocalEmitterWorker(RuntimeEnvironment.getApplication(), "app");
    }

    /**
     * Writes Settings.Secure "user_setup_complete" as 1 or 0; the realtime test shows the worker
     * holds realtime events while it reads 0.
     */
    private static void setupComplete(boolean done) {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_setup_complete", done ? 1 : 0);
    }

    private static TrackerPayload event(String name) {
        return new TrackerPayload().add("name", name);
    }

    private void idle() {
        // Runs only tasks due now on the worker's looper; the near-time test needs idleFor to
        // reach delayed ones.
        shadowOf(worker.getHandler().getLooper()).idle();
    }

    @Test
    public void eventsAreStoredAndSentInOneBatch_andTheStartCheckKeepsASmallBatch() throws Exception {
        worker.addPayload(event("a"));
        worker.addPayload(event("b"));
        worker.initEmitter(); // the start check sends only from 6 stored events
        idle();
        // With only two stored events, the start check leaves both in the store and sends nothing.
        assertEquals(2, worker.getStore().count());
        assertEquals(Collections.emptyList(), server.batches());

        // The flush sends both stored events in one batch, in the order they were added, and
        // empties the store.
        worker.flushPayloads();
        idle();
        assertEquals(Collections.singletonList("/stats:a,b"), server.batches());
        assertEquals(0, worker.getStore().count());
    }

    @Test
    public void realtimeEventsHeldBeforeSetupGoOutEachWithItsOwnPayload() throws Exception {
        setupComplete(false);
        worker.addRealtimePayload(event("a"));
        worker.addRealtimePayload(event("b"));
        idle();
        // With setup incomplete, both realtime events are held and none is sent.
        assertEquals(Collections.emptyList(), server.batches());

        setupComplete(true);
        worker.addRealtimePayload(event("c"));
        idle();
        // Once setup completes, the held a and b go out first and in order, each in its own
        // request, and then c.
        assertEquals(Arrays.asList("/stats/realtime:a", "/stats/realtime:b", "/stats/realtime:c"), server.batches());
        assertEquals(0, worker.getStore().count());
    }

    @Test
    public void nearTimeEventsGoOutTogetherAfterTheCacheWindow() throws Exception {
        worker.addNearTimePayload(event("a"));
        worker.addNearTimePayload(event("b"));
        idle();
        // A plain idle sends nothing, so the near-time send waits on a delayed task.
        assertEquals(Collections.emptyList(), server.batches());

        // Moving the looper clock 10 seconds on runs the delayed send, so the cache window is no
        // longer than that, and both events share one request.
        shadowOf(worker.getHandler().getLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Collections.singletonList("/stats/realtime:a,b"), server.batches());
    }
}
