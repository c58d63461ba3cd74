package com.dalrivo.moc.directservice.runtime.common.shortcut;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import lib.quickapp.base.core.runtime.common.shortcut.ShortcutRequestHandler;

public class ShortcutReceiver extends BroadcastReceiver {

    /**
     * The broadcast carries appId under "app_id". FLAG_ONE_SHOT lets the PendingIntent be sent
     * only once; each app has its own request code, so its own extras.
     */
    public static PendingIntent createPendingIntent(Context context, String appId) {
        Intent intent = new Intent(context, ShortcutReceiver.class);
        intent.putExtra("app_id", appId);
        return PendingIntent.getBroadcast(context, appId.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String appId = intent.getStringExtra("app_id");
        // A missing or empty id is ignored, so no request is handled.
        if (!TextUtils.isEmpty(appId)) {
            ShortcutRequestHandler.getInstance().handleRequest(appId);
        }
    }

}
