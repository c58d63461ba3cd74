package com.meizu.play.quickgame.event;

/**
 * Asks for the device id (IMEI).
 */
public class DeviceEvent {
}
