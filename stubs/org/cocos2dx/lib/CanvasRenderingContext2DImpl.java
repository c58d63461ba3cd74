package org.cocos2dx.lib;

/**
 * Stand-in for the Cocos2d-x canvas text renderer, which can't be had: it draws no text, so the
 * offsets that a game sets to fix its font base line go nowhere.
 */
public class CanvasRenderingContext2DImpl {

    public static void setTextFixY(int fixY) {
    }

    public static void setTextFixXY(int fixX, int fixY) {
    }
}
