/*
 * Reads the JSON array of batches that the server from Host.server() has kept at its stats/batches
 * path and reports only those kept after this object was built. Each test builds one first, so
 * earlier tests' batches are left out. idle() is separate and static: emitters send from their own
 * worker threads, and nothing reaches the server until a test drains those threads' loopers.
 */
package stats;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import host.Host;

/** What the stand-in server's stats path kept since this was made. */
public final class StatsServer {
    /**
     * Joined to "stats/batches" with no slash added.
     */
    private final String base;
    /**
     * Number of batches already kept at construction; batches() starts from this index, so with 3
     * kept before and 5 now it returns entries 3 and 4.
     */
    private final int before;

    public StatsServer() throws Exception {
        base = Host.server().baseUrl();
        before = kept().length();
    }

    /** Runs what the named worker thread has queued. */
    public static void idle(String thread) {
        // Drains every live looper whose thread has this name, running only tasks due by the
        // current clock; delayed tasks stay queued.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals(thread) && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
    }

    /** Each batch kept, as "path:name,name", oldest first. */
    public List<String> batches() throws Exception {
        JSONArray batches = kept();
        List<String> result = new ArrayList<>();
        for (int i = before; i < batches.length(); i++) {
            JSONObject batch = batches.getJSONObject(i);
            JSONArray events = batch.getJSONArray("events");
            List<String> names = new ArrayList<>();
            for (int j = 0; j < events.length(); j++) {
                names.add(events.getJSONObject(j).getString("name"));
            }
            // A batch {"path":"/stats","events":[{"name":"a"},{"name":"b"}]} gives "/stats:a,b";
            // one with no events gives "/stats:".
            result.add(batch.getString("path") + ":" + String.join(",", names));
        }
        return result;
    }

    private JSONArray kept() throws Exception {
        // Reads the whole body as UTF-8; a body that is not a JSON array makes the parse throw,
        // and that exception leaves the constructor or batches().
        try (InputStream in = new URL(base + "stats/batches").openStream()) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
