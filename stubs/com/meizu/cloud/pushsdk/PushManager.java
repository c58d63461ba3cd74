package com.meizu.cloud.pushsdk;

import android.content.Context;

/**
 * Stand-in for the vendor push SDK's registration calls (the SDK and its push service can't be
 * had): no push service answers, so a device never gets a push id and the calls do nothing.
 */
public final class PushManager {

    private PushManager() {
    }

    public static String getPushId(Context context) {
        return null;
    }

    public static void register(Context context, String appId, String appKey) {
    }

    public static void checkPush(Context context, String appId, String appKey, String pushId) {
    }

    public static void switchPush(Context context, String appId, String appKey, String pushId, int pushType, boolean on) {
    }
}
