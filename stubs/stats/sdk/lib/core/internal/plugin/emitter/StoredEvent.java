package stats.sdk.lib.core.internal.plugin.emitter;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

/**
 * Stand-in for the stats SDK's stored event (the SDK core can't be had): a row of the EventStore.
 */
public class StoredEvent {
    private final long id;
    private final String payload;

    public StoredEvent(long id, String payload) {
        this.id = id;
        this.payload = payload;
    }

    public long getId() {
        return id;
    }

    /** The stored payload, or null when its text no longer parses. */
    public static TrackerPayload toPayload(StoredEvent event) {
        return TrackerPayload.parse(event.payload);
    }
}
