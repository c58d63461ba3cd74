/*
 * Points the native Cocos side and the HTTP connection class at one game's files. setPathInternal
 * normalizes the path and keeps it for getGamePath, sends the debug flag and paths to native code,
 * then fills the connection class's static game fields.
 */
package com.meizu.play.quickgame;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHttpURLConnection;

public class CocosUtil {
    public static String sGamePath;

    public static String getGamePath() {
        return sGamePath;
    }

    public static native void setPath(String gamePath, String root);

    public static native void setGameType(String gameType, String root);

    public static native void setJsbUrl(String url);

    public static native void addRunScript(String filename);

    public static native void debug(boolean debug);

    /**
     * A missing trailing slash is added, so "g1" becomes "g1/", and a null path stays null. For
     * type "url" the root is the URL up to and including its last slash, so "a/b/index.js" gives
     * "a/b/". Any other type is stored as "zip" on the connection class, though setGameType still
     * receives the caller's gameType.
     */
    public static void setPathInternal(String gameType, String gamePath, String genearted, String gameUrl, boolean debug) {
        if (gamePath != null && !gamePath.endsWith("/")) {
            gamePath = gamePath + "/";
        }
        sGamePath = gamePath;

        debug(debug);
        setPath(gamePath, genearted);
        Cocos2dxHttpURLConnection.gameType = gameType;
        Cocos2dxHttpURLConnection.gamePath = gamePath;
        if ("url".equals(Cocos2dxHttpURLConnection.gameType)) {
            Cocos2dxHttpURLConnection.gameUrl = gameUrl;
            Cocos2dxHttpURLConnection.gameRootUrl = gameUrl.substring(0, gameUrl.lastIndexOf("/") + 1);
        } else {
            Cocos2dxHttpURLConnection.gameType = "zip";
        }
        setGameType(gameType, Cocos2dxHttpURLConnection.gameRootUrl);
        Log.d("CocosUtil", "gameType:" + gameType + " cache path:" + gamePath + " url:" + gameUrl + "debug:"+debug);
    }
}
