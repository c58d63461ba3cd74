package lib.quickapp.base.core.runtime.common.shortcut;

import e.j.a.a.b.shortcut.StringSetHolder;

/**
 * The launcher's answer to a pin request (ShortcutReceiver, main process): the game's shortcut is
 * on the home screen, which the content provider's "hasShortCutRequest" then reports.
 */
public class ShortcutRequestHandler {
    private static final ShortcutRequestHandler INSTANCE = new ShortcutRequestHandler();

    public static ShortcutRequestHandler getInstance() {
        return INSTANCE;
    }

    public void handleRequest(String appId) {
        StringSetHolder.getInstance().addKey(appId);
    }
}
