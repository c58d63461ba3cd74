/*
 * Shortcut event that adds nothing to ApiEvent but its own type.
 */
package com.meizu.play.quickgame.event;

public class ShortcutEvent extends ApiEvent {
    @Override
    public ApiEvent setApiName(String apiName) {
        super.setApiName(apiName);
        return this;
    }
}
