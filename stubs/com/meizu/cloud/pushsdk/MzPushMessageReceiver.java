package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Stand-in for the vendor push SDK's receiver (the SDK can't be had). The push service broadcasts
 * a notification click with ACTION_NOTIFICATION_CLICKED and the message's self-defined content in
 * EXTRA_CONTENT; the receiver hands it to onNotificationClicked. Both names are the stand-in's own.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLICKED = "com.meizu.cloud.pushsdk.action.NOTIFICATION_CLICKED";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            onNotificationClicked(context, new MzPushMessage(intent.getStringExtra(EXTRA_CONTENT)));
        }
    }

    public void onMessage(Context context, String message) {
    }

    public void onMessage(Context context, Intent intent) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegister(Context context, String pushId);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);
}
