/*
 * Converts launch origins between objects and JSON text. fromJson parses the four fields and
 * toJson writes them back, so a Source can travel as a string in Bundles and URIs. extra and
 * internal are final maps, filled in place by putExtra, putInternal and parsing. getExtra returns
 * the live map, so changes made through it reach the Source.
 */
package com.dalrivo.moc.directservice.statistics;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Where a game launch comes from: the calling package, a type, and string extras and internal
 * values, carried as JSON {packageName, type, extra, internal}.
 */
public class Source {
    public static final String TAG = "Source";

    private String packageName;
    private String type;
    private final Map<String, String> extra = new HashMap<>();
    private final Map<String, String> internal = new HashMap<>();

    /**
     * A missing source (null or empty) gives an empty Source; text that is not a JSON object
     * gives null.
     */
    public static Source fromJson(String json) {
        Source source = new Source();
        if (TextUtils.isEmpty(json)) {
            return source;
        }
        try {
            JSONObject object = new JSONObject(json);
            // optString with a null fallback leaves a missing key as null rather than an empty
            // string.
            source.packageName = object.optString("packageName", null);
            source.type = object.optString("type", null);
            // A missing extra or internal, or one that is not a JSON object, leaves that map empty
            // instead of failing the parse.
            putAll(object.optJSONObject("extra"), source.extra);
            putAll(object.optJSONObject("internal"), source.internal);
            return source;
        } catch (JSONException e) {
            Log.w(TAG, "invalid source: " + json);
            return null;
        }
    }

    private static void putAll(JSONObject from, Map<String, String> to) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Every value is stored as text: the number 5 becomes "5", and a nested object becomes
            // its JSON text.
            to.put(key, from.optString(key));
        }
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a Source with no package name
            // or type writes no such keys.
            object.put("packageName", packageName);
            object.put("type", type);
            object.put("extra", new JSONObject(extra));
            object.put("internal", new JSONObject(internal));
        } catch (JSONException e) {
            // The JSONException is logged and the partly filled object is still returned, so
            // toJson never throws.
            Log.e(TAG, "toJson", e);
        }
        return object;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void putExtra(String key, String value) {
        extra.put(key, value);
    }

    public void putInternal(String key, String value) {
        internal.put(key, value);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
