package com.meizu.play.quickgame.event;

/**
 * An ad event for the game activity.
 */
public class QuickGameAdEvent {
}
