package stats.sdk.lib.core.internal.plugin.emitter;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

/**
 * Stand-in for the stats SDK's outgoing event (the SDK core can't be had): a stored event's id and
 * payload, as sent in a batch. The SDK's pieces also name it stats.emitter.EventRecord.
 */
public class EventRecord {
    private final long id;
    private final TrackerPayload payload;

    /** The first argument, given as "" by every caller, is not kept. */
    public EventRecord(String unused, long id, TrackerPayload payload) {
        this.id = id;
        this.payload = payload;
    }

    public long getId() {
        return id;
    }

    public TrackerPayload getPayload() {
        return payload;
    }
}
