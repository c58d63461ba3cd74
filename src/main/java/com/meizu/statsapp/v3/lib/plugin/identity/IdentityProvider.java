/*
 * Caches device identifiers delivered through IdentifierManager's callback and serves them to
 * IdentifierFetcher callers. When the udid, vaid or oaid getter finds its value empty, it
 * schedules a delayed message on an IdentifierHandler instead of blocking. It then returns the
 * current value, which may be null. The static accessors expose the context, the manager and the
 * message code to that handler.
 */
package com.meizu.statsapp.v3.lib.plugin.identity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.identifier.IdentifierFetcher;
import app.identifier.IdentifierHandler;
import tracker.stats.sdk.plugin.support.core.identifier.IdentifierManager;

public class IdentityProvider implements IdentifierFetcher, IdentifierManager.Callback {

    public static int msgWhat = 0x99;
    public Context context;
    public String firstId;
    public String secondId;
    public String thirdId;
    public String fourthId;
    /**
     * Holds the tracking-limited flag from onIdsAvailable; isTrackingLimited returns it unchanged.
     */
    public boolean ready = false;
    public IdentifierManager provider;

    public Handler handler;

    public IdentityProvider(Context context) {
        this.context = context;
        this.provider = new IdentifierManager(this);
        handler = new IdentifierHandler(this);
    }

    // Accessors used by the handler.
    public static Context getContext(IdentityProvider instance) {
        return instance.context;
    }

    public static IdentifierManager getProvider(IdentityProvider instance) {
        return instance.provider;
    }

    public static int getMsgWhat() {
        return msgWhat;
    }

    @Override
    public String getUdid() {
        if (TextUtils.isEmpty(firstId)) {
            scheduleMessage(1000);
        }
        return firstId;
    }

    @Override
    public String getVaid() {
        if (TextUtils.isEmpty(secondId)) {
            scheduleMessage(1000);
        }
        return secondId;
    }

    @Override
    public String getOaid() {
        if (TextUtils.isEmpty(thirdId)) {
            scheduleMessage(1000);
        }
        return thirdId;
    }

    /**
     * Unlike the other getters, an empty value here schedules no retry.
     */
    @Override
    public String getAaid() {
        return fourthId;
    }

    @Override
    public boolean isTrackingLimited() {
        return ready;
    }

    @Override
    public void onIdsAvailable(boolean isTrackingLimited, String udid, String oaid, String vaid, String aaid) {
        // The vaid fills secondId and the oaid fills thirdId, matching getVaid and getOaid.
        this.ready = isTrackingLimited;
        this.firstId = udid;
        this.thirdId = oaid;
        this.secondId = vaid;
        this.fourthId = aaid;
    }

    /**
     * Replacing any pending message coalesces requests: three getters called in a row with no ids
     * leave a single message, due delay ms after the last call.
     */
    public final void scheduleMessage(int delay) {
        if (handler.hasMessages(msgWhat)) {
            handler.removeMessages(msgWhat);
        }
        handler.sendEmptyMessageDelayed(msgWhat, delay);
    }

}
