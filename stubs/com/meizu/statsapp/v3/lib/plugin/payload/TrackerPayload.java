package com.meizu.statsapp.v3.lib.plugin.payload;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the stats SDK's event payload (the SDK core can't be had): the fields of one event,
 * kept as a JSON object. toString() gives the JSON text that the stores keep and parse() reads back.
 */
public class TrackerPayload {
    private final JSONObject fields;

    public TrackerPayload() {
        this(new JSONObject());
    }

    private TrackerPayload(JSONObject fields) {
        this.fields = fields;
    }

    /** Null when the text is not a JSON object. */
    public static TrackerPayload parse(String json) {
        try {
            return new TrackerPayload(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Sets a field; a map becomes a nested object, a null value leaves the field out. */
    public TrackerPayload add(String key, Object value) {
        try {
            fields.put(key, value instanceof Map ? new JSONObject((Map<?, ?>) value) : value);
        } catch (JSONException e) {
            // a non-finite number: the field is left out
        }
        return this;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
