package org.cocos2dx.lib;

/**
 * Stand-in for the Cocos2d-x HTTP helper, which can't be had: only where the game is loaded from,
 * as the runtime sets it ("zip" from gamePath, or "url" from gameUrl under gameRootUrl).
 */
public class Cocos2dxHttpURLConnection {
    public static String gameType;
    public static String gamePath;
    public static String gameUrl;
    public static String gameRootUrl;
}
