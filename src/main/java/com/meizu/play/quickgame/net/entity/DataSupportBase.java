package com.meizu.play.quickgame.net.entity;

import java.io.Serializable;

/**
 * Base of the beans that the game server sends.
 */
public class DataSupportBase implements Serializable {
}
