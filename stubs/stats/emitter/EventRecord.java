package stats.emitter;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

/**
 * Stand-in: the stats SDK's outgoing event under another name
 * (see stats.sdk.lib.core.internal.plugin.emitter.EventRecord).
 */
public class EventRecord extends stats.sdk.lib.core.internal.plugin.emitter.EventRecord {
    public EventRecord(String unused, long id, TrackerPayload payload) {
        super(unused, id, payload);
    }
}
