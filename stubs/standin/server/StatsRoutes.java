package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The stats server's routes (the vendor's stats collection server can't be had). The stats SDK
 * POSTs batches of events, a JSON array of {"id", "payload"}, to /stats (normal batches) and
 * /stats/realtime (realtime and near-time); each batch is kept with its path. GET /stats/batches
 * lists the batches kept, oldest first, as [{"path", "events": [payload, ...]}].
 */
public final class StatsRoutes {
    /** The setting that points the SDK's EndpointProvider at this server. */
    public static final String SETTING = "stats.server";

    private StatsRoutes() {
    }

    public static void install(StandInServer server) {
        JSONArray batches = new JSONArray();
        server.route("/stats", request -> {
            synchronized (batches) {
                if (request.method.equals("GET")) {
                    return request.path.equals("/stats/batches")
                            ? StandInServer.Response.json(batches.toString()) : StandInServer.Response.notFound();
                }
                try {
                    JSONArray records = new JSONArray(new String(request.body, StandardCharsets.UTF_8));
                    JSONArray events = new JSONArray();
                    for (int i = 0; i < records.length(); i++) {
                        events.put(records.getJSONObject(i).getJSONObject("payload"));
                    }
                    batches.put(new JSONObject().put("path", request.path).put("events", events));
                    return StandInServer.Response.json(new JSONObject().put("code", 200).put("accepted", events.length()).toString());
                } catch (JSONException e) {
                    return new StandInServer.Response(400, "text/plain", ("bad batch: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.pointSetting(SETTING);
    }
}
