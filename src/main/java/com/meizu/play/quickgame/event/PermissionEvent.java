package com.meizu.play.quickgame.event;

/**
 * The scope the game asks to be authorized, e.g. "scope.userInfo".
 */
public class PermissionEvent {
    public String scope;

    public PermissionEvent(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }
}
