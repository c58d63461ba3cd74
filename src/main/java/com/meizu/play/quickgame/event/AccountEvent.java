package com.meizu.play.quickgame.event;

/**
 * Asks the account helper for "login" or "getToken".
 */
public class AccountEvent {
    public String action;

    public AccountEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "AccountEvent{action='" + action + "'}";
    }
}
