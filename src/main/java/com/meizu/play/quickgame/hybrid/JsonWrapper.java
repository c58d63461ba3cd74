/*
 * Wraps fastjson parsing so that malformed input gives null instead of a thrown JSONException,
 * with the exception message logged. The overloads cover a target class, a list of a class, a
 * generic TypeReference with parser features, and an untyped JSONObject; callers such as
 * JsAndroidBridge check the result for null before use.
 */
package com.meizu.play.quickgame.hybrid;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.meizu.play.quickgame.utils.Utils;

import java.util.List;

public class JsonWrapper {
    public static final String TAG = "JsonWrapper";

    public static final <T> T parseObjectOrNull(String text, Class<T> clazz) {
        T t = null;
        // Only JSONException is caught here and in the other overloads; any other runtime
        // exception from the parser reaches the caller.
        try {
            t = JSON.parseObject(text, clazz);
        } catch (JSONException e) {
            Utils.log(TAG, "JsonException:"+ e.getMessage());
        }
        return t;
    }

    public static final <T> List<T> parseArrayOrNull(String text, Class<T> clazz) {
        List<T> ts = null;
        try {
            ts = JSON.parseArray(text, clazz);
        } catch (JSONException e) {
            Utils.log(TAG, "JsonException:"+ e.getMessage());
        }
        return ts;
    }

    public static final <T> T parseObjectOrNull(String text, TypeReference<T> type,
                                                         Feature... features) {
        T t = null;
        try {
            // The features are passed straight through to fastjson to adjust how the text is
            // parsed.
            t = JSON.parseObject(text, type, features);
        } catch (JSONException e) {
            Utils.log(TAG, "JsonException:"+ e.getMessage());
        }
        return t;
    }

    public static final JSONObject parseObjectOrNull(String text) {
        JSONObject object = null;
        try {
            object = JSON.parseObject(text);
        } catch (JSONException e) {
            Utils.log(TAG, "JsonException:"+ e.getMessage());
        }
        return object;
    }
}
