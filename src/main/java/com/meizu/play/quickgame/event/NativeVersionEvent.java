package com.meizu.play.quickgame.event;

/**
 * Asks for the runtime's native version.
 */
public class NativeVersionEvent {
}
