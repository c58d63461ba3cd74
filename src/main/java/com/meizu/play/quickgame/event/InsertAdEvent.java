package com.meizu.play.quickgame.event;

/**
 * A game's call on its interstitial ("insert") ad; the api name tells which.
 */
public class InsertAdEvent extends AdEvent {
    public InsertAdEvent(String id) {
        super(id);
    }
}
