/*
 * Singleton that packs page-start, page-stop and event arguments into a Bundle under fixed keys
 * and forwards it to the MessengerManager singleton as an Android Message whose what code (301,
 * 302 or 300) marks the kind; the lazily created instance is its only shared state.
 */
package com.dalrivo.moc.directservice.statistics;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import e.j.a.a.b.messenger.MessengerManager;

import java.util.HashMap;

public final class MzPlatformStatisticsManager {
    public static final String TAG = "MzPlatformStatistics";

    /**
     * Volatile so a thread that reads a non-null sInstance outside the lock also sees a fully
     * constructed object.
     */
    public static volatile MzPlatformStatisticsManager sInstance;

    public static MzPlatformStatisticsManager getInstance() {
        if (sInstance == null) {
            synchronized (MzPlatformStatisticsManager.class) {
                // Rechecked under the lock so that two threads which both saw null still create
                // only one instance.
                if (sInstance == null) {
                    sInstance = new MzPlatformStatisticsManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Wraps the bundle in a message with the given flag and hands it to the messenger.
     *
     * @param msgFlag kind of statistics message (page start, page stop or event)
     */
    private void sendMessage(int msgFlag, Bundle bundle) {
        Log.d(TAG, "sendMessage flag =" + msgFlag);
        // Message.obtain takes a message from the pool; msgFlag becomes its what field, and arg1
        // and arg2 stay 0.
        Message msg = Message.obtain(null, msgFlag, 0, 0);
        msg.setData(bundle);
        MessengerManager.getInstance().sendMessage(msg);
    }

    public void onPageStart(String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_extra_page_name", pageName);
        sendMessage(301, bundle);
    }

    public void onPageStop(HashMap pageProperty) {
        Bundle bundle = new Bundle();
        // Only the property map is sent here; no page name goes with the stop message.
        bundle.putSerializable("intent_extra_event_property", pageProperty);
        sendMessage(302, bundle);
    }

    public void onEvent(String eventId) {
        // Delegates with a null map, so the property key is still put into the bundle, holding
        // null.
        onEvent(eventId, null);
    }

    public void onEvent(String eventId, HashMap property) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_extra_event_name", eventId);
        bundle.putSerializable("intent_extra_event_property", property);
        sendMessage(300, bundle);
    }
}
