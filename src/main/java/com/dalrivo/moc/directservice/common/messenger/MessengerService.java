/*
 * A bound service exposes a Messenger whose handler receives IPC Messages from clients. onBind
 * hands out that Messenger's binder, and each incoming Message is routed by its what code. Only
 * codes 300, 301 and 302 reach a reply callback, which is the instance returned by
 * UsageStatsHandler.getInstance(). Every other code, listed or not, ends with no callback and is
 * dropped.
 */
package com.dalrivo.moc.directservice.common.messenger;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import androidx.annotation.Nullable;

import e.j.a.a.b.messenger.ReplyCallback;
import app.statistics.UsageStatsHandler;

/**
 * Messenger IPC管理类
 */
public class MessengerService extends Service {
    private static final String TAG = "MessengerService";
    /**
     * The Messenger is built once per service instance, so every onBind returns the same binder
     * and all clients share one handler. The no-argument Handler attaches to the looper of the
     * thread that constructs the service, so messages are handled on that thread.
     */
    public final Messenger messenger = new Messenger(new MessengerHandler());

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "MessengerService " + "onBind");
        return messenger.getBinder();
    }

    public static class MessengerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) return;
            ReplyCallback callback = null;
            // 只有 300-302 的消息交给回调处理，其余消息忽略
            switch (msg.what) {
                case 100:
                case 101:
                case 102:
                case 103:
                case 200:
                    break;
                case 300:
                case 301:
                case 302:
                    callback = UsageStatsHandler.getInstance();
                    break;
                default:
                    break;
            }
            if (callback != null) {
                callback.onReply(msg);
            }
        }
    }
}
