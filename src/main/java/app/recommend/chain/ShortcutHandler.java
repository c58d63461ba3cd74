/*
 * Chain step that asks for a home-screen shortcut to be pinned, but only when the registered
 * shortcut component reports a badge count of exactly 1. If the component is absent, the shortcut
 * is already pinned or the pin request returns false, the request moves on to the next handler. A
 * pin request that returns true marks the request handled and ends the chain.
 */
package app.recommend.chain;

import android.app.Activity;

import com.meizu.play.quickgame.utils.Utils;

import ext.game.app.core.runtime.registry.ComponentRegistry;
import e.j.a.a.b.shortcut.ShortcutSupport;

public class ShortcutHandler extends RequestHandler{

    public Activity activity;
    public String shortcutId;
    public int shortcutType;

    public final String  tag = "ShortCutHandler";

    public ShortcutHandler(Activity activity,String shortcutId,int shortcutType) {
        this.activity = activity;
        this.shortcutId = shortcutId;
        this.shortcutType = shortcutType;
    }

    @Override
    public boolean handleRequest(RequestInfo requestInfo) {


        // A missing component or a badge count other than 1 forwards the request unchanged.
        ShortcutSupport shortcutHelper = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");
        if (shortcutHelper == null || 1 != shortcutHelper.getBadgeCount()) {
            return forwardRequest(requestInfo);
        }

        ShortcutSupport shortcutSupport = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");
        boolean hasPin = false;
        if (shortcutSupport != null && shortcutSupport.isShortcutPinned(activity, shortcutId)) {
            hasPin = true;
        }

        String sourceChannel = SourceChannelUtil.getSourceChannel();

        Utils.log(tag,"handleRequest hasRequest ="+hasPin+" sourceChannel ="+sourceChannel);
        boolean shouldForwardRequest = false;

        if (!hasPin) {
            // The result of requestPin decides whether the chain stops here; the source channel
            // may be an empty string.
            shouldForwardRequest = shortcutHelper.requestPin(activity, shortcutId, shortcutType,
                    sourceChannel);
        }

        if (shouldForwardRequest) {
            requestInfo.handled = true;
            return true;
        }

        return forwardRequest(requestInfo);
    }

    /**
     * Returns false at the end of the chain, so the caller can tell that no handler took the
     * request.
     */
    public final boolean forwardRequest(RequestInfo requestInfo) {
        if (getNext() != null) {
            return getNext().handleRequest(requestInfo);
        }
        return false;
    }
}
