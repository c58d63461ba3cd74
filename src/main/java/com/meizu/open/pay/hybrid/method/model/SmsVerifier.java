/*
 * Registers itself with the activity for SMS_RECEIVED broadcasts on start(config) and stays
 * registered until unregister(); a later start only swaps the config, so the newest regex and
 * sender apply to the next message. Each broadcast is scanned message by message, and the first
 * code found ends the scan, so the handler gets at most one message per broadcast.
 */
package com.meizu.open.pay.hybrid.method.model;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches incoming text messages for a verification code and posts it to the handler as
 * Message(what, code).
 */
public class SmsVerifier extends BroadcastReceiver {
    public final Activity activity;
    public final Handler handler;
    public final int what;
    public VCodeConfig config;
    /**
     * Keeps start from registering twice and unregister from unregistering a receiver that was
     * never registered, which the platform rejects with an exception.
     */
    public boolean registered;

    public SmsVerifier(Activity activity, Handler handler, int what) {
        this.activity = activity;
        this.handler = handler;
        this.what = what;
    }

    public void start(VCodeConfig config) {
        this.config = config;
        if (!registered && activity != null) {
            activity.registerReceiver(this, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            registered = false;
            activity.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || config == null) {
            return;
        }
        for (SmsMessage message : messages) {
            String from = message.getOriginatingAddress();
            // With an empty sender every message qualifies; otherwise a message whose address is
            // unknown or lacks the sender text is skipped.
            if (!TextUtils.isEmpty(config.sender) && (from == null || !from.contains(config.sender))) {
                continue;
            }
            // String.valueOf turns a null body into the text "null", so the matcher never gets
            // null.
            Matcher matcher = Pattern.compile(config.regex).matcher(String.valueOf(message.getMessageBody()));
            if (matcher.find()) {
                // With regex "(\\d{6})" and body "code 123456", group(1) gives "123456"; a regex
                // without a group sends the whole match.
                handler.obtainMessage(what, matcher.groupCount() > 0 ? matcher.group(1) : matcher.group()).sendToTarget();
                return;
            }
        }
    }
}
