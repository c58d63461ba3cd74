package com.meizu.open.pay.hybrid.method.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which text message carries the page's verification code: "regex" finds the code (its first
 * group, else the whole match); "sender", if given, must occur in the sender's address.
 */
public class VCodeConfig {
    public final String regex;
    public final String sender;

    public VCodeConfig(JSONObject json) throws JSONException {
        regex = json.getString("regex");
        sender = json.optString("sender");
    }
}
