/*
 * Wraps the manifest's "internalConfig" object. parse reads createShortcut once into a field that
 * defaults to true; getBoolean reads any other key from the raw JSON when asked.
 */
package com.dalrivo.moc.directservice.runtime.model;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalConfigInfo {

    public JSONObject mData;
    /**
     * Stays true when the object is built with the constructor rather than parse.
     */
    public boolean mShouldCreateShortcut = true;

    public static final String KEY_CREATE_SHORTCUT = "createShortcut";

    public InternalConfigInfo(JSONObject data) {
        mData = data;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            // A missing key, or a value that can't be read as a boolean, returns defaultValue.
            return mData.getBoolean(key);
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    public boolean shouldCreateShortcut() {
        return mShouldCreateShortcut;
    }

    public static InternalConfigInfo parse(JSONObject data) {
        InternalConfigInfo info = new InternalConfigInfo(data);
        info.mShouldCreateShortcut = data.optBoolean(KEY_CREATE_SHORTCUT, true);
        return info;
    }
}
