package com.meizu.play.quickgame.event;

/**
 * A game's call on its splash ad; the api name tells which.
 */
public class SplashAdEvent extends AdEvent {
    public SplashAdEvent(String id) {
        super(id);
    }
}
