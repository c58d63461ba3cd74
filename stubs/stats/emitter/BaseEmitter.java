package stats.emitter;

import android.content.Context;

import com.meizu.statsapp.v3.lib.plugin.emitter.EmitterConfig;
import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

/**
 * Stand-in for the stats SDK's emitter base (the SDK core can't be had): what takes payloads from
 * the tracker, in three kinds (normal, realtime, near-time), and sends them to the endpoint.
 */
public abstract class BaseEmitter {
    protected final Context context;
    protected final String appId;
    protected EmitterConfig config = new EmitterConfig();

    public BaseEmitter(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public abstract String getEndpoint();

    public abstract void initEmitter();

    public abstract void addPayload(TrackerPayload payload);

    public abstract void addRealtimePayload(TrackerPayload payload);

    public abstract void addNearTimePayload(TrackerPayload payload);

    public abstract void flushPayloads();

    public abstract void setEnabled(boolean enabled);

    /** Settings from the server. This stand-in uses only enabled; it has no realtime or near-time limits. */
    public void updateConfig(boolean enabled, boolean rt_enabled, boolean nt_enabled, boolean log, long rtWaitTime, int rtCount, long ntWaitTime, int ntCount) {
        config.setEnabled(enabled);
    }
}
