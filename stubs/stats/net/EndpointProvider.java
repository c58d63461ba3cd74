package stats.net;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stats.sdk.lib.core.common.log.Logger;
import stats.sdk.lib.core.internal.plugin.emitter.EventRecord;

/**
 * Stand-in for the stats SDK's server address and upload (the SDK core can't be had). The server
 * is the system property "stats.server" (the stand-in server sets it), by default the placeholder
 * host below; events go to its "stats" path as a JSON array of {"id", "payload"}.
 */
public class EndpointProvider {
    private static final EndpointProvider INSTANCE = new EndpointProvider();

    public static EndpointProvider getInstance(Context context) {
        return INSTANCE;
    }

    public String getEndpoint() {
        return System.getProperty("stats.server", "https://stats.example/") + "stats";
    }

    /** POSTs the records as one batch; true when the server took them. */
    public boolean post(String url, List<? extends EventRecord> records) {
        try {
            JSONArray batch = new JSONArray();
            for (EventRecord record : records) {
                batch.put(new JSONObject().put("id", record.getId()).put("payload", new JSONObject(record.getPayload().toString())));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(batch.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code == HttpURLConnection.HTTP_OK;
        } catch (IOException | JSONException e) {
            Logger.log("EndpointProvider", "send to " + url + " failed: " + e);
            return false;
        }
    }
}
