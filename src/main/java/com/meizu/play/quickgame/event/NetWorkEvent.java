/*
 * The action string is stored as given, with no check against the known names.
 */
package com.meizu.play.quickgame.event;

/**
 * "getNetworkType", "onNetworkStatusChange" or "setNetWorkListener".
 */
public class NetWorkEvent {
    public String action;

    public NetWorkEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
