/*
 * Logs each push SDK callback under the tag "MzPushMsgReceiver" and forwards notification clicks
 * to PushService. None of these callbacks keeps state between calls. The SDK invokes them, so they
 * need no particular order here.
 */
package com.dalrivo.moc.directservice.app.features.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.meizu.play.quickgame.utils.Utils;

import app.push.PushService;

/**
 * 推送消息接收器
 */
public class UsPushMsgReceiver extends MzPushMessageReceiver {

    @Override
    public void onMessage(Context context, String s) {
        // The base handler runs first; this override adds only a log line holding the raw message
        // text.
        super.onMessage(context, s);
        Utils.log("MzPushMsgReceiver", "onMessage 1 message = " + s);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationClicked(context, mzPushMessage);
        // The SDK's own click handling runs before PushService gets the same context and message;
        // PushService is reached through its getInstance singleton.
        PushService.getInstance().handleClickMessage(context, mzPushMessage);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        // Dereferences pushSwitchStatus, so a null status from the SDK would throw here.
        Utils.log("MzPushMsgReceiver", "onPushStatus " + pushSwitchStatus.isSwitchThroughMessage());
    }

    @Override
    public void onRegister(Context context, String pushId) {
        Utils.log("MzPushMsgReceiver", "onRegister pushId = " + pushId);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Utils.log("MzPushMsgReceiver", "onRegisterStatus " + registerStatus.getPushId());
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Utils.log("MzPushMsgReceiver", "onSubAliasStatus ");
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Utils.log("MzPushMsgReceiver", "onSubTagsStatus ");
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
        // Logs at error level through android.util.Log directly, unlike the other callbacks, so it
        // shows in logcat regardless of what Utils.log filters.
        Log.e("MzPushMsgReceiver", "onUnRegister ");
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        Utils.log("MzPushMsgReceiver", "onUnRegisterStatus ");
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        // The Intent variant of onMessage also defers to the base class and only logs that an
        // intent arrived.
        super.onMessage(context, intent);
        Utils.log("MzPushMsgReceiver", "onMessage intent");
    }
}
