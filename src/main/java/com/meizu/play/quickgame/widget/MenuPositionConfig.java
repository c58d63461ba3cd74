package com.meizu.play.quickgame.widget;

/**
 * Where the envelope snapped to: the edge (1 left, 2 top, 3 right, 4 bottom) and its offsets.
 */
public class MenuPositionConfig {
    public int type;
    public int right;
    public int top;
    public float topPercent;
    public float rightPercent;
}
