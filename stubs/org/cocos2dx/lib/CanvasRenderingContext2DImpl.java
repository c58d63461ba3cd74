package org.cocos2dx.lib;

/**
 * Stand-in for the Cocos2d-x canvas text renderer, which can't be had: it keeps the text offsets
 * that a game sets to fix its font base line.
 */
public class CanvasRenderingContext2DImpl {
    public static int sTextFixX;
    public static int sTextFixY;

    public static void setTextFixY(int fixY) {
        sTextFixY = fixY;
    }

    public static void setTextFixXY(int fixX, int fixY) {
        sTextFixX = fixX;
        sTextFixY = fixY;
    }
}
